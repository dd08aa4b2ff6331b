package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The logged in user's profile, from the {@link UserProfile} state ({@code profile.me}).
 */
public class UserProfileProvider {

    /**
     * Profile setting ("true"/"false") that turns the private messaging off.
     */
    public static final String DISABLE_PRIVATE_MESSAGING = "disable_private_messaging";

    /**
     * Upper bound for reloadProfile. When the reload has not finished in time, that observable
     * fails with a timeout error.
     */
    public static final long RELOAD_TIMEOUT_SECONDS = 30L;

    public final Dispatcher dispatcher;
    public final Cursor<UserProfile.State> userProfileCursor;
    public final AppMetadataHelper appMetadataHelper;

    public UserProfileProvider(@ForApplication Dispatcher dispatcher,
                               Cursor<UserProfile.State> userProfileCursor,
                               AppMetadataHelper appMetadataHelper) {
        this.dispatcher = dispatcher;
        this.userProfileCursor = userProfileCursor;
        this.appMetadataHelper = appMetadataHelper;
    }

    /**
     * The profile, {@code null} if the user is not logged in.
     */
    public Profile profile() {
        return userProfileCursor.getState().profile();
    }

    /**
     * The profile now (possibly {@code null}) and after each change.
     */
    public Observable<Profile> profileUpdates() {
        return RxUtils.asObservable(userProfileCursor)
                .map(UserProfile.State::profile)
                .distinctUntilChanged();
    }

    /**
     * The profile as it is now, if there is one.
     */
    public Observable<Profile> justProfile() {
        return Observable.fromCallable(this::profile)
                .filter(RxUtils.notNull);
    }

    /**
     * Reloads the profile and emits it once reloaded.
     */
    public Observable<Profile> reloadProfile() {
        // The reload is dispatched on subscribe, even if one is already running. The two skipWhile
        // steps wait for the reloading flag to be set and then cleared, so a state from before the
        // reload is never taken. If the reloaded profile is null, this completes without a value.
        return RxUtils.asObservable(userProfileCursor)
                .skipWhile(state -> !state.reloading())
                .skipWhile(UserProfile.State::reloading)
                .first()
                .map(UserProfile.State::profile)
                .filter(RxUtils.notNull)
                .timeout(RELOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doOnSubscribe(() -> dispatcher.dispatch(UserProfile.actionsCreator.reload()));
    }

    public void reload() {
        if (!userProfileCursor.getState().reloading()) {
            dispatcher.dispatch(UserProfile.actionsCreator.reload());
        }
    }

    public boolean isLoggedIn() {
        return profile() != null;
    }

    /**
     * Whether the user has a profile and did not turn the private messaging off.
     */
    public boolean isMessagingEnabled() {
        final Profile profile = profile();
        // parseBoolean is false for a missing setting or for anything but "true" in any case.
        // Messaging therefore stays on unless the setting reads "true".
        return profile != null
                && !Boolean.parseBoolean(profile.settings().get(DISABLE_PRIVATE_MESSAGING));
    }

    public void enableMessaging(boolean enable) {
        // The setting stores the opposite: enable true writes disable_private_messaging false.
        dispatcher.dispatch(UserProfile.actionsCreator.enableSetting(DISABLE_PRIVATE_MESSAGING, !enable));
    }
}
