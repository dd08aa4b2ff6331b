/*
 * Builds one cached photo-thread request per photo id in onCreate. The pager adapter gets each
 * request mapped to its "url" attribute, and the same requests later supply the details of the
 * current page. Once the view exists, each page change from currentPageSubject switches to that
 * page's request and updates the page-counter title. bindDetails then points the toolbar subtitle,
 * the social actions and the analytics report at the thread on screen, and currentDetails keeps
 * the last bound thread for the comment action.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.ContainsImage;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.timeline.PostDetailsWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.params.TimelinePostPhotosParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.PhotoDetailsAnimatorListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The photos of a timeline post in full screen: every page loads its photo thread, and the like / comment /
 * more buttons under the photo act on the photo of the current page.
 */
public class PhotoDetailsFragment extends BaseFullscreenPagerFragment<TimelinePostPhotosParams>
        implements AppStageInjectable, SocialActionHelper.SocialActionListener {

    public KeenHelper mKeenHelper;
    public RpcApi rpcApi;
    public UserAttendeeProvider userAttendeeProvider;
    public Cursor<AppSettings.State> appSettingsCursor;
    public LocalTimelineManager mLocalTimelineManager;

    public View socialActionsView;
    public CustomToolbarTitle toolbarTitle;

    /**
     * Indexed by page position in the same order as the photo ids, so a page index must be below
     * threads.size().
     */
    public List<Observable<TimelineDetails>> threads;
    public FullscreenPhotoPagerAdapter adapter;
    public SocialActionHelper socialActionHelper;
    public TimelineDetails currentDetails;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public FullscreenPhotoPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<String> photoIds = getParams(this).photoIds();
        threads = new ArrayList<>(photoIds.size());
        List<Observable<ContainsImage>> images = new ArrayList<>(photoIds.size());
        for (String photoId : photoIds) {
            // cache() runs the request once per photo and replays its result, so the adapter's
            // image and the page's details share one request. A failure is replayed as well.
            Observable<TimelineDetails> thread = rpcApi.fetchTimelinePhotoThread(photoId)
                    .toObservable()
                    .cache();
            threads.add(thread);
            // Each image is a ContainsImage whose URL is the "url" entry of the thread's attrs
            // map.
            images.add(thread.map(details -> (ContainsImage) () -> details.attrs.get("url")));
        }
        adapter = new FullscreenPhotoPagerAdapter(getActivity(), images);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        socialActionHelper = new SocialActionHelper(getAppStageComponent(), socialActionsView);

        // switchMap drops the previous page's subscription when the page changes, so a slow answer
        // for an old page cannot overwrite the current one. Errors are logged and turned into an
        // empty stream inside the inner observable, so one failed photo does not end the outer
        // subscription.
        unsubscribeOnDestroyView(currentPageSubject
                .switchMap(page -> threads.get(page).observeOn(AndroidSchedulers.mainThread()).map(details -> {
                    // The counter starts at one: page 0 of 5 photos passes 1 and 5 to the
                    // page-counter string.
                    toolbarTitle.setTitle(getString(R.string.page_counter, page + 1, threads.size()));
                    return details;
                }).onErrorResumeNext(error -> {
                    Timber.e(error, "Can't load the photo thread");
                    return Observable.empty();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindDetails));
    }

    public void bindDetails(TimelineDetails details) {
        currentDetails = details;
        Attendee userAttendee = userAttendeeProvider.attendee();
        // The thread counts as the user's own only when both the user attendee and the owner are
        // known and their ids match.
        boolean own = userAttendee != null && details.owner != null && userAttendee.id().equals(details.owner.id());
        toolbarTitle.setSubtitle(details.owner != null ? details.owner.badge().attrs().name() : null);
        // The helper is detached before the new content is set and attached again afterwards, so
        // it is not left bound to the previous photo.
        socialActionHelper.detach();
        socialActionHelper.setContent(new PostDetailsWrapperImpl(details), true, own);
        socialActionHelper.attach(getBaseActivity(), this);
        // Reports a details view each time a thread is bound, including when the user returns to a
        // page whose cached thread is replayed.
        mKeenHelper.reportObjectDetails(details.id, details.type, details.id, null, "timeline");
    }

    @Override
    public void onDestroyView() {
        // socialActionHelper is created only in onViewCreated, so it may still be null here.
        if (socialActionHelper != null) {
            socialActionHelper.detach();
        }
        super.onDestroyView();
    }

    @Override
    public Animator createShowControlsAnimator() {
        // Moves the toolbar up by its height and the social actions down by theirs, which takes
        // both off the screen. The listener is added to the returned animator.
        Animator slideOut = AnimationUtils.together(
                AnimationUtils.translateY(toolbar, -toolbar.getHeight()),
                AnimationUtils.translateY(socialActionsView, socialActionsView.getHeight()));
        slideOut.addListener(new PhotoDetailsAnimatorListener(this));
        return slideOut;
    }

    @Override
    public Animator createHideControlsAnimator() {
        // Both bars are made visible before they slide back to their resting positions, because
        // the animation does not change visibility.
        toolbar.setVisibility(View.VISIBLE);
        socialActionsView.setVisibility(View.VISIBLE);
        return AnimationUtils.together(
                AnimationUtils.translateY(toolbar, 0),
                AnimationUtils.translateY(socialActionsView, 0));
    }

    @Override
    public void onLike(boolean liked) {
    }

    @Override
    public void onComment() {
        if (currentDetails != null) {
            // Opens the full post details of the photo on screen, with isPhoto true; before the
            // first thread is bound this does nothing.
            getBaseActivity().switchContent(PostDetailsFragmentBuilder.newPostDetailsFragment(true, currentDetails.id));
        }
    }

    @Override
    public void onCopyText() {
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onRemove() {
        closeFragment();
    }

    @Override
    public void onComplain() {
    }
}
