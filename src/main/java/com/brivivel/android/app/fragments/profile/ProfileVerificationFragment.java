/*
 * Shows which address the verification mail went to, and lets the user open a mail app or check
 * again. Continue reloads the profile through userProfileProvider. A verified e-mail finishes the
 * login with onLoggedIn(false); otherwise emailVerificationHelper reports the error. The helper is
 * attached in onStart with a callback that switches progressLayout between PROGRESS and CONTENT,
 * and it is detached in onStop.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The profile was created but its e-mail is not verified yet: the user opens the mail app, follows the link
 * and continues; when the e-mail is still not verified the verification mail can be sent again.
 */
public class ProfileVerificationFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams> {

    public EmailVerificationHelper emailVerificationHelper;

    public ProgressLayout progressLayout;
    public TextView messageTV;

    public String email;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.email_not_verified);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The e-mail comes from the SignUpParams this screen was opened with. If it is empty,
        // onViewCreated leaves the message text as the layout defines it.
        email = getParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(email)) {
            messageTV.setText(getString(R.string.email_confirmation_text, email));
            // Puts a bold span on the address inside the formatted message, so the user sees which
            // mailbox to check.
            Utils.textSpan(messageTV, email, new StyleSpan(Typeface.BOLD));
        }
        // Content is shown at once; progress appears only while a reload or a helper request runs.
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback maps the helper's boolean onto the layout: true shows PROGRESS and false
        // shows CONTENT.
        emailVerificationHelper.attach(getContext(), show -> progressLayout.switchState(
                show ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT));
        emailVerificationHelper.onFinishAction(this::hideProgress);
    }

    @Override
    public void onStop() {
        // Undoes the attach from onStart, so attach and detach stay paired across start and stop
        // cycles.
        emailVerificationHelper.detach();
        super.onStop();
    }

    public void onOpenEmailClick() {
        IntentUtils.openMailClient(getContext());
    }

    /** Checks whether the e-mail was verified meanwhile. */
    public void onContinueClick() {
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The reload is registered with unsubscribeOnDestroyView and observed on the main thread,
        // because both outcomes change views.
        unsubscribeOnDestroyView(userProfileProvider.reloadProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileReloaded, error -> {
                    // Progress is hidden before the error is shown, so the user can press Continue
                    // again.
                    hideProgress();
                    Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error),
                            "Profile reload failed");
                }));
    }

    public void onProfileReloaded(Profile profile) {
        hideProgress();
        // Only the verified value of EmailVerified lets the user in. Any other value keeps the
        // user on this screen and passes the failure to the helper.
        if (profile.verified() == ProfileUtils.EmailVerified.verified) {
            onLoggedIn(false);
        } else {
            emailVerificationHelper.onEmailVerificationError(true);
        }
    }

    /**
     * This screen has no access-code field, so the base class's request to show one is ignored.
     */
    @Override
    public void showAccessCodeField(boolean show) {
    }

    @Override
    public void hideProgress() {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
