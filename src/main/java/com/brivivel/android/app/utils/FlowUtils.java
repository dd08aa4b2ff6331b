/*
 * Works out which step stands between the user and an action that needs a profile, and then either
 * runs the action or starts that step. loginActionFor maps the profile held by the
 * UserProfileProvider to a LoginAction. loginActionRequired turns the current profile and its
 * later updates into a stream of those actions. loginedAction takes one decision from that stream:
 * it either runs the caller's action or hands the result of resolveLoginAction to the activity's
 * content switcher. The attendee provider is read only for the banned check.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * What the user must do before an action that needs a profile: sign up (no profile), complete the
 * profile (no name yet) or nothing.
 */
public class FlowUtils {

    /**
     * Only None lets an action go ahead; the other two values name the screen the user is sent to
     * first.
     */
    public enum LoginAction {
        None,
        Signup,
        CompleteProfile
    }

    public final boolean isSingle;
    public final UserAttendeeProvider userAttendeeProvider;
    public final UserProfileProvider userProfileProvider;

    public FlowUtils(@IsSingle boolean isSingle, UserAttendeeProvider userAttendeeProvider,
                     UserProfileProvider userProfileProvider) {
        this.isSingle = isSingle;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * A null profile means the user has not signed up yet; an existing profile asks isComplete
     * whether anything is still missing.
     */
    public static LoginAction loginActionFor(Profile profile) {
        if (profile == null) {
            return LoginAction.Signup;
        }
        return profile.isComplete() ? LoginAction.None : LoginAction.CompleteProfile;
    }

    public static boolean loginComplete(LoginAction action) {
        return action == LoginAction.None;
    }

    /**
     * Only Signup and CompleteProfile have a screen, so None throws IllegalArgumentException and
     * callers must check loginComplete first, as loginedAction does; a null action makes the enum
     * switch throw NullPointerException.
     */
    public static SwitcherParams resolveLoginAction(LoginAction action) {
        switch (action) {
            case Signup:
                return SwitcherParams.create(ContentTypes.SIGN_UP, SignUpParams.create());
            case CompleteProfile:
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.complete());
            default:
                throw new IllegalArgumentException("Nothing to do for " + action);
        }
    }

    public static void showCreateProfileFragment(SwitcherParams params, BaseActivity activity) {
        activity.contentSwitcher().switchContent(params);
    }

    public static void showBannedDialog(Context context) {
        new MaterialDialog.Builder(context)
                .title(R.string.banned_title)
                .content(R.string.banned_message)
                .positiveText(android.R.string.ok)
                .show();
    }

    public LoginAction userProfileLoginAction() {
        return loginActionFor(userProfileProvider.profile());
    }

    /** The action now, then each time the profile changes. */
    public Observable<LoginAction> loginActionRequired() {
        // defer reads the profile when a subscriber arrives, not when the Observable is built;
        // distinctUntilChanged drops repeats, so two updates that both give CompleteProfile are
        // emitted once.
        return Observable.defer(() -> Observable.just(userProfileLoginAction()))
                .concatWith(userProfileProvider.profileUpdates().map(FlowUtils::loginActionFor))
                .distinctUntilChanged();
    }

    /**
     * True as soon as a profile exists, even an incomplete one; the second distinctUntilChanged is
     * needed because None and CompleteProfile both map to true.
     */
    public Observable<Boolean> loginedState() {
        return loginActionRequired().map(action -> action != LoginAction.Signup).distinctUntilChanged();
    }

    /** Runs the action when the profile allows it, otherwise opens what the user must do first. */
    public Subscription loginedAction(Action0 action, BaseAppActivity activity) {
        // first() uses only the current state and then ends the subscription; results are
        // delivered on the main thread because both branches touch the UI, and the returned
        // Subscription lets the caller cancel before the decision arrives.
        return loginActionRequired()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginAction -> {
                    if (loginComplete(loginAction)) {
                        action.call();
                    } else {
                        showCreateProfileFragment(resolveLoginAction(loginAction), activity);
                    }
                });
    }

    /**
     * False when no attendee is loaded.
     */
    public boolean isUserAttendeeBaned() {
        Attendee attendee = userAttendeeProvider.attendee();
        return attendee != null && attendee.banned();
    }
}
