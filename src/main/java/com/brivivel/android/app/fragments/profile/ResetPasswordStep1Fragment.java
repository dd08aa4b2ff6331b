/*
 * Asks the backend to mail a password-reset link. The entered address is trimmed and checked for
 * being empty or malformed before rpcApi.profileResetPasswordEmail is called, and the progress
 * layout shows PROGRESS while the request runs. On success the content switches to the second step
 * with the same address, and the hosting activity finishes with RESULT_OK and the address under
 * RESULT_EMAIL. On failure the form comes back with an error message.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Forgotten password, step 1: asks the backend to send a reset link to the given e-mail.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<ResetPasswordParams> {

    /**
     * The intent extra key under which the address goes back to the caller in the activity result.
     */
    public static final String RESULT_EMAIL = "reset_email";

    public RpcApi rpcApi;

    public FloatLabelEditText mEmailEditText;
    public ProgressLayout mProgressLayout;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_password_step1;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        // Prefills the address from the params only on first creation, so text restored after a
        // configuration change is not overwritten.
        if (savedInstanceState == null) {
            mEmailEditText.setText(getParams(this).email());
        }
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    public void onRequestResetCodeClick() {
        String email = mEmailEditText.getText().toString().trim();
        // The empty check runs first, so an empty field gets its own message rather than the
        // invalid-format one.
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            return;
        } else if (!Utils.isValidEmail(email)) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            return;
        }
        // The keyboard is hidden before the progress state, so it does not cover the progress
        // view.
        Utils.hideKeyboard(getActivity(), mEmailEditText);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        unsubscribeOnDestroyView(rpcApi.profileResetPasswordEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResetLinkSent(email), error -> {
                    // Going back to CONTENT lets the user correct the address and send again.
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error),
                            "Reset password request failed");
                }));
    }

    public void onResetLinkSent(String email) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // Switches to the second step with the same address as its params.
        contentSwitcher().switchContent(ContentTypes.RESET_PASSWORD, ResetPasswordParams.secondStep(email));

        // The result intent carries the address back to the screen that opened this one for a
        // result.
        Intent result = new Intent();
        result.putExtra(RESULT_EMAIL, email);
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
