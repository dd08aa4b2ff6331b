package com.brivivel.android.app.fragments.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the screens that can log the user out (of this device or of all devices): after the call the
 * app state is cleared and the app starts again from its main screen.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    public String appId;
    public RpcApi rpcApi;
    public UserProfileProvider userProfileProvider;

    public MaterialDialog progressDialog;

    /** Asks and logs the user out of this device. */
    public void logout() {
        // Logging out of this device asks for confirmation first. Logging out of all devices does
        // not.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.logout_question)
                .positiveText(R.string.logout)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> performLogout(rpcApi.logout()))
                .show();
    }

    /** Logs the user out of all devices. */
    public void logoutFromAll() {
        performLogout(rpcApi.logoutFromAll());
    }

    public void performLogout(Single<String> logoutCall) {
        showLogoutProgress();
        // The call is tied to the view, so onLoggedOut and onLogoutError never run after the view
        // is destroyed.
        unsubscribeOnDestroyView(logoutCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(session -> onLoggedOut(), this::onLogoutError));
    }

    public void onLoggedOut() {
        hideLogoutProgress();
        // The app state is cleared before the main screen starts, so that screen starts without
        // the old session.
        LogoutHelper.create(getBaseActivity()).clearAppState();
        IntentUtils.launchMainActivity(getActivity());
        getActivity().finish();
    }

    public void onLogoutError(Throwable error) {
        hideLogoutProgress();
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Logout failed");
    }

    public void showLogoutProgress() {
        // It cannot be cancelled, so the user cannot dismiss it while the call runs.
        // hideLogoutProgress is its only way out.
        progressDialog = new MaterialDialog.Builder(getActivity())
                .content(R.string.logging_out)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideLogoutProgress() {
        // The null check lets the success and error paths both call this without harm.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
