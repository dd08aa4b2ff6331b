/*
 * Shows and saves the user's badge profile while an avatar image uploads in the background.
 * subscribeUpdates must run before loadTags, save or uploadAvatar, because it creates
 * innerSubscription and avatarUploadSubscription, which those methods add to, and ties both to the
 * view's subscription. avatarObservable holds the current avatar as a local URI string while one
 * is picked, as the uploaded image URL after a successful upload, or as null after a failure. save
 * waits on that subject for the upload to finish, then sends the profile through rpcApi and
 * reloads the profile providers. initialBadgeAttributes keeps the first badge received, and change
 * checks compare against it.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;
import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.yheriatovych.reductor.Cursor;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ProfileEditingPresenterImpl
        extends BasePresenter<ProfileEditingPresenter.View>
        implements ProfileEditingPresenter {

    public final RpcApi rpcApi;
    public final ImageUploader imageUploader;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final UserProfileProvider userProfileProvider;
    public final BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    public final UserAttendeeProvider userAttendeeProvider;

    /**
     * Created anew in subscribeUpdates and added to the view's subscription, so it is null before
     * that call and is unsubscribed along with the view.
     */
    public CompositeSubscription innerSubscription;
    /**
     * Serial, so starting a new upload unsubscribes the previous one, and only the latest upload
     * can push its result into avatarObservable.
     */
    public SerialSubscription avatarUploadSubscription;

    /**
     * Replays its latest value to new subscribers; hasValue shows whether any avatar value has
     * been pushed since construction, including a null pushed after a failure.
     */
    public final BehaviorSubject<String> avatarObservable;
    /**
     * Assigned only while still null, from the first badge the profile stream delivers, so later
     * profile reloads do not move this baseline.
     */
    public BadgeAttributes initialBadgeAttributes;

    @Inject
    public ProfileEditingPresenterImpl(RpcApi rpcApi,
                                       Cursor<AppSettings.State> appSettingsCursor,
                                       UserProfileProvider userProfileProvider,
                                       BadgeTagsReactiveDataset badgeTagsReactiveDataset,
                                       UserAttendeeProvider userAttendeeProvider,
                                       ImageUploader imageUploader) {
        this.rpcApi = rpcApi;
        this.imageUploader = imageUploader;
        this.appSettingsCursor = appSettingsCursor;
        this.userProfileProvider = userProfileProvider;
        this.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
        this.userAttendeeProvider = userAttendeeProvider;
        avatarObservable = BehaviorSubject.create();
    }

    /**
     * Sorts the given list in place by createdAt and returns the same list, so the caller's list
     * changes and must be modifiable.
     */
    public static <T extends BadgeTagListItem> List<T> sortByCreatedAt(List<T> list) {
        Collections.sort(list, Utils.compareBy(BadgeTagListItem::createdAt));
        return list;
    }

    /**
     * Resolves the icon value that save sends. For a new avatar it completes with the first
     * subject value that is empty or an uploaded URL, which happens once the upload succeeds or
     * fails. Because the subject replays, an upload that finished before save is seen at once. Any
     * other icon is passed through unchanged.
     */
    private Single<String> createAvatarUrlObservable(String attribute) {
        if (isAvatarChangedAndUploading(attribute)) {
            // waits until the selected avatar is uploaded or cleared
            return avatarObservable
                    .first(avatarUrl -> TextUtils.isEmpty(avatarUrl) || ImageUploader.isUploadedImageUrl(avatarUrl))
                    .toSingle();
        } else {
            return Single.just(attribute);
        }
    }

    /**
     * True for a non-empty avatar when there is no baseline, the baseline has no icon, or the
     * avatar differs from the baseline icon. Example: with baseline icon "a", a new value of "a"
     * gives false, "b" gives true and "" gives false.
     */
    private boolean isAvatarChangedAndUploading(String newBadgeAvatar) {
        return !Utils.isEmpty(newBadgeAvatar) &&
                (
                        initialBadgeAttributes == null                  // inital state
                                ||
                                Utils.isEmpty(initialBadgeAttributes.icon())  // initial state
                                ||
                                !TextUtils.equals(newBadgeAvatar, initialBadgeAttributes.icon()) // changed
                );
    }

    /**
     * Runs on every profile emission, not only the first.
     */
    private void onBadgeReceived(BadgeAttributes badgeAttributes) {

        // set initial empty attrs
        if (initialBadgeAttributes == null) {
            initialBadgeAttributes = badgeAttributes;
        }

        if (avatarObservable.hasValue()) {
            // if avatar for badge already seleccted
            // starts uplading immediately

            final String avatarUri = avatarObservable.getValue();

            // Uploads only a non-empty local value that differs from the badge icon and is not
            // already an uploaded URL. A reload while an upload is still pending restarts it, and
            // the serial subscription drops the earlier attempt.
            if (!TextUtils.isEmpty(avatarUri)
                    && !avatarUri.equals(badgeAttributes.icon())
                    && !ImageUploader.isUploadedImageUrl(avatarUri)) {
                uploadImage(Uri.parse(avatarUri));
            }

        } else {
            // With no avatar picked yet, the server icon is shown if the badge has one.
            if (!TextUtils.isEmpty(badgeAttributes.icon())) {
                withView(v -> v.onUserAvatarReceived(badgeAttributes.icon()));
            }
        }
    }

    /**
     * getValue returns null both when nothing was pushed and after a failed upload, so either case
     * lets save start a fresh upload of a local icon.
     */
    private void uploadAvatarIfNecessary(String attribute) {
        // start uploading avatar if if did not start before and it is not image from server
        if (!TextUtils.isEmpty(attribute)
                &&
                !ImageUploader.isUploadedImageUrl(attribute)
                &&
                avatarObservable.getValue() == null) {

            uploadImage(Uri.parse(attribute));
        }
    }

    private void uploadImage(Uri avatarUri) {
        // On success the uploaded URL goes to avatarObservable, which releases a waiting save and
        // updates the view. On failure null is pushed, so a waiting save goes on with its icon
        // replaced by null, and the view receives the error.
        avatarUploadSubscription.set(RxJavaInterop.toV1Single(imageUploader.upload(avatarUri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        avatarObservable::onNext,
                        error -> {
                            avatarObservable.onNext((String) null);
                            withView(v -> v.onAvatarUpdateError(error));
                        }
                ));
    }

    @Override
    public void subscribeToView(ProfileEditingPresenter.View view,
                           CompositeSubscription viewSubscription) {
        subscribeUpdates(viewSubscription);
    }

    @Override
    public boolean isUserDataChanged(BadgeAttributes badgeAttributes) {
        // Before any badge arrives the baseline is null, and by the equals contract any attributes
        // then count as changed.
        return !badgeAttributes.equals(initialBadgeAttributes);
    }

    @Override
    public void loadTags() {
        // Each list the dataset emits is sorted by createdAt before it reaches the view. This
        // needs innerSubscription, so subscribeUpdates must have run.
        final Observable<List<BadgeTagListItem>> o = badgeTagsReactiveDataset.update()
                .map(ProfileEditingPresenterImpl::sortByCreatedAt);

        innerSubscription.add(
                o.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                items -> withView(v -> v.onUserTagsReceived(items)),
                                error -> withView(v -> v.onUserDataLoadingError(error))
                        )
        );
    }

    @Override
    public void save(BadgeAttributes badgeAttributes) {

        // Rejects a blank first name before any upload starts; firstName must not be null, or trim
        // throws.
        if (TextUtils.isEmpty(badgeAttributes.firstName().trim())) {
            withView(v -> v.onUserDataSavingFailed(new IllegalStateException("Name is empty")));
            return;
        }

        // Covers an icon that was set without calling uploadAvatar, so the wait below has an
        // upload to finish.
        uploadAvatarIfNecessary(badgeAttributes.icon());

        innerSubscription.add(
                createAvatarUrlObservable(badgeAttributes.icon())
                        .flatMap((Func1<String, Single<?>>) avatarUrl -> {

                            BadgeAttributes result;
                            // Keeps the original object when the icon is unchanged; otherwise it
                            // substitutes the resolved value, for example replacing a local
                            // content URI with the uploaded image URL.
                            if (TextUtils.equals(avatarUrl, badgeAttributes.icon())) {
                                result = badgeAttributes;
                            } else {
                                result = badgeAttributes.toBuilder().icon(avatarUrl).build();
                            }

                            return rpcApi.profileSave(result)
                                    .doOnSuccess(avoid -> {
                                        // Both reloads happen only after a successful save. The
                                        // refreshed profile flows back through onBadgeReceived,
                                        // but the baseline stays the first badge.
                                        userAttendeeProvider.reload();
                                        userProfileProvider.reload();
                                    });
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                avoid -> withView(ProfileEditingPresenter.View::onUserDataSaved),
                                error -> withView(v -> v.onUserDataSavingFailed(error))
                        )
        );
    }

    @Override
    public void uploadAvatar(Uri avatarUri, boolean forceUpload) {
        // While an avatar value is held, a new image is ignored unless forceUpload is set. An
        // empty URI string stores null and starts no upload.
        if (forceUpload || avatarObservable.getValue() == null) {
            final String newAvatarUrl = avatarUri.toString();
            avatarObservable.onNext(TextUtils.isEmpty(newAvatarUrl) ? null : newAvatarUrl);

            if (!TextUtils.isEmpty(newAvatarUrl)) {
                uploadImage(avatarUri);
            }
        }
    }

    /**
     * Runs on each view attach and recreates both subscriptions, so they stop together with
     * uiSubscription.
     */
    public void subscribeUpdates(CompositeSubscription uiSubscription) {
        innerSubscription = new CompositeSubscription();
        avatarUploadSubscription = new SerialSubscription();
        uiSubscription.add(innerSubscription);
        uiSubscription.add(avatarUploadSubscription);

        // The settings are read once here, and every later onUserInfoReceived call gets this same
        // snapshot.
        final HubSettings hubSettings = appSettingsCursor.getState().settings();

        // Because the subject replays, a reattached view receives the current avatar immediately.
        innerSubscription.add(
                avatarObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(avatar -> withView(v -> v.onUserAvatarReceived(avatar)))
        );

        innerSubscription.add(
                userProfileProvider.profileUpdates()
                        .map(profile -> profile.badge().attrs())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                badgeAttributes -> {
                                    // The baseline is recorded before the view sees the badge, so
                                    // a later isUserDataChanged call compares against it.
                                    onBadgeReceived(badgeAttributes);
                                    withView(v -> v.onUserInfoReceived(badgeAttributes, hubSettings));
                                },
                                error -> withView(v -> v.onUserDataLoadingError(error))
                        )
        );
    }
}
