/*
 * Drives the navigation menu header: it follows profile updates, tells the view whether the user
 * counts as registered, and chooses which screen the user icon opens. Attaching goes through
 * subscribeUpdates, which creates the serial slot, listens for login actions and profile updates,
 * then reloads the profile. Each registered profile starts a load of the user's attendee into that
 * slot. Clicks read the shared state kept this way, the latest login action and the loaded
 * attendee, to build a SwitcherParams target.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class MenuHeaderPresenterImpl extends BasePresenter<MenuHeaderPresenter.View> implements MenuHeaderPresenter {

    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final FlowUtils flowUtils;
    public final AppMetadataHelper appMetadataHelper;

    /**
     * Holds the single attendee load, so a later registered profile cancels the earlier load
     * before starting its own.
     */
    public SerialSubscription innerSubscription;

    /**
     * Null until the attendee single emits, and until then the user icon falls back to app
     * settings even inside an event.
     */
    public Attendee userAttendee;

    /**
     * Starts as Signup and is replaced by each action that loginActionRequired emits.
     */
    public FlowUtils.LoginAction profileCompletionAction;

    public MenuHeaderPresenterImpl(@EventId String eventId,
                                   UserProfileProvider userProfileProvider,
                                   UserAttendeeProvider userAttendeeProvider,
                                   FlowUtils flowUtils,
                                   AppMetadataHelper appMetadataHelper) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;

        profileCompletionAction = FlowUtils.LoginAction.Signup;
    }

    @Override
    public void subscribeToView(MenuHeaderPresenter.View view, CompositeSubscription compositeSubscription) {
        subscribeUpdates(compositeSubscription);
    }

    private void onProfileReceived(Profile profile) {
        // A missing profile and an unverified email are both shown as unregistered, and no
        // attendee load starts for them.
        if (profile == null || profile.verified() == ProfileUtils.EmailVerified.unverified) {
            withView(MenuHeaderPresenter.View::onUserUnregistered);
            return;
        }

        // isInEvent is read at the moment of each update, so the view gets the current
        // single-event or event-id state with the profile.
        withView(view -> view.onUserRegistered(profile, isInEvent()));

        loadUserAttendee();
    }

    @Override
    public void onUserIconClick() {
        withView(view -> view.onShowFragment(resolveUserFragment()));
    }

    @Override
    public void onMessageButtonClick() {
        withView(view -> view.onShowFragment(
                SwitcherParams.create(ContentTypes.CONVERSATIONS, Empty.create()))
        );
    }

    @Override
    public void onNotificationButtonClick() {
        withView(view -> view.onShowFragment(
                SwitcherParams.create(ContentTypes.NOTIFICATIONS, Empty.create())
        ));
    }

    /**
     * Example: a complete profile with a non-null eventId and a loaded attendee opens that
     * attendee; the same profile before the attendee arrives opens app settings; a null or
     * incomplete profile opens the login flow for the latest login action. The registered check in
     * onProfileReceived looks at email verification, while this one looks at isComplete.
     */
    private SwitcherParams<?> resolveUserFragment() {
        if (userProfileProvider.profile() == null
                || !userProfileProvider.profile().isComplete()) {
            return FlowUtils.resolveLoginAction(profileCompletionAction);
        } else {
            if (isInEvent() && userAttendee != null) {
                return SwitcherParams.create(ContentTypes.ATTENDEE,
                        AttendeeParams.create(userAttendee));
            } else {
                return SwitcherParams.create(ContentTypes.APP_SETTINGS, Empty.create());
            }
        }
    }

    private void loadUserAttendee() {
        innerSubscription.set(userAttendeeProvider.nonNullAttendeeSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> userAttendee = attendee));
    }

    private boolean isInEvent() {
        // True for a single-event app, or when an event id was injected; a multi-event app with a
        // null eventId counts as outside any event.
        return appMetadataHelper.isSingle() || eventId != null;
    }

    public void subscribeUpdates(CompositeSubscription compositeSubscription) {
        // The slot is created before the profile subscription because every registered profile
        // calls loadUserAttendee, which writes into it.
        innerSubscription = new SerialSubscription();
        compositeSubscription.add(innerSubscription);

        compositeSubscription.add(flowUtils.loginActionRequired()
                .subscribe(loginAction -> profileCompletionAction = loginAction));

        compositeSubscription.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileReceived));

        // Reload is called only after both subscriptions exist, so a profile update it triggers
        // reaches onProfileReceived.
        userProfileProvider.reload();
    }
}
