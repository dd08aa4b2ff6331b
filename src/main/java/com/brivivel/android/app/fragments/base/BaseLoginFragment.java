package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.yheriatovych.reductor.Cursor;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Base of the screens that log the user in (log in, sign up, e-mail verification): runs the login call,
 * reloads the user's profile, attendee and events when it succeeds and explains its errors. A wrong or
 * missing app access code makes the screen show its access code field.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable,
        SoftKeyboardWatchdog.SoftKeyboardListener {

    public RpcApi rpcApi;
    public AppSettingsProvider settingsProvider;
    public Cursor<AccessSettings.State> accessCursor;
    public EventsProvider eventsProvider;
    public UserProfileProvider userProfileProvider;
    public UserAttendeeProvider userAttendeeProvider;
    public FlowUtils flowUtils;

    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();

    public Subscription loginSubscription;

    /** Shows or hides the access code field (the app is private and the code is missing or wrong). */
    public abstract void showAccessCodeField(boolean show);

    public abstract void hideProgress();

    /** Handles an RPC error of the login call; returns whether it was handled. */
    public boolean handleRpcError(JsonRpcException e) {
        return false;
    }

    /**
     * Returns null so it can be used where a function with a Void result is expected.
     */
    public static Void handleLoginError(Throwable throwable) {
        Timber.e(throwable, "Login failed");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the views only when nothing has bound them yet, so a subclass that binds in its
        // own onViewCreated before calling super is not bound twice.
        if (removeOnDestroyView == null) {
            removeOnDestroyView = FragmentViews.bind(this, this);
        }
        // With no access state yet the field stays hidden. It is shown only when the state says
        // access is denied.
        AccessSettings.State accessState = accessCursor.getState();
        showAccessCodeField(accessState != null && !accessState.access());
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardWatchdog.startWatching(getActivity(), this);
    }

    @Override
    public void onPause() {
        keyboardWatchdog.stopWatching();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending login so its callbacks never reach views that are gone. Clearing the
        // field makes a second call here do nothing.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
            loginSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
    }

    /**
     * Runs the login; the single tells whether a new profile was registered.
     */
    public void handleLogin(Single<Boolean> login) {
        // Results are delivered on the main thread because both callbacks change views and may
        // finish the activity.
        loginSubscription = login
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoggedIn, this::onLoginError);
    }

    public void onLoggedIn(Boolean registered) {
        hideProgress();
        userProfileProvider.reload();
        userAttendeeProvider.reload();
        eventsProvider.reload();
        // A null result counts as "not registered".
        onLoginCompleted(Boolean.TRUE.equals(registered));
    }

    /** The user is logged in: the screen closes with a positive result. */
    public void onLoginCompleted(boolean registered) {
        Activity activity = getActivity();
        // The activity is null once the fragment is detached; the login then completes without
        // closing anything.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void onLoginError(Throwable error) {
        hideProgress();
        // Every error is logged first, including those the screen handles below.
        handleLoginError(error);
        // An access error only reveals the access code field and shows no message. Other RPC
        // errors go to the screen first, and the generic message is shown only when the screen
        // does not handle them.
        if (error instanceof SecurityApiException) {
            showAccessCodeField(true);
        } else if (error instanceof JsonRpcException && handleRpcError((JsonRpcException) error)) {
            // handled by the screen
        } else {
            Utils.userError(getActivity(), error, getString(R.string.can_not_login), "Login failed");
        }
    }

    /** Shows the explanation of the access code ("need help" icon). */
    public void showHelpDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.access_code_help_title)
                .content(R.string.access_code_help_message)
                .positiveText(android.R.string.ok)
                .show();
    }

    public void switchContent(BaseFragment fragment) {
        getBaseActivity().switchContent(fragment);
    }
}
