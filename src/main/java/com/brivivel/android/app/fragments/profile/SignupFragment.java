/*
 * Registers a profile from an e-mail, a password typed twice and an accepted terms checkbox.
 * FormActionStateHelper watches those inputs for the sign-up button, and signUp validates them,
 * stores an access code when that field is visible, and calls rpcApi.register. A response with an
 * unverified e-mail becomes a JsonRpcException with the message "email_verification".
 * handleRpcError catches that exception and moves to ProfileVerificationFragment. Any other
 * response goes to handleLogin as a flag telling whether a new account was registered. The login
 * link opens the login screen for a result, and onActivityResult completes the login or copies the
 * e-mail back.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import app.fragments.profile.listeners.AccessCodeLayoutListener;

import rx.Single;
import com.brivivel.android.app.ui.navigation.ContentTypes;

/**
 * Creates a profile with an e-mail and a password (the terms of service and the privacy policy have to be
 * accepted). A new profile has to verify its e-mail before it can be used.
 */
public class SignupFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams> {

    /**
     * The request code that marks the login screen's result in onActivityResult.
     */
    private static final int LOGIN_REQUEST = 44;

    public AppMetadataHelper appMetadataHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public ProgressLayout mProgressLayout;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText passwordEditText;
    public FloatLabelEditText repeatPasswordEditText;
    public CheckBox acceptCheckBox;
    public TextView acceptText;
    public BrivivelButton mSignupButton;
    public FloatLabelEditText accessCode;
    public View accessCodeLayout;
    public View switchActionContainer;
    public TextView switchActionText;
    public TextView switchAction;
    public View needHelpIV;
    public int linkColor;

    public FormActionStateHelper actionStateHelper;
    public String email;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sign_up);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignUpParams params = getParams(this);
        // Params may be missing, for example when the screen opens without an e-mail. Then email
        // stays null and the field starts empty.
        email = params != null ? params.email() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailEditText = view.findViewById(R.id.email_edit_text);

        // The system toolbar is hidden for this screen, so its own toolbar takes its colors from
        // the current appearance settings.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getTitle(getContext()));

        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // Prefills only on first creation; after a configuration change the restored field text is
        // kept.
        if (savedInstanceState == null && email != null) {
            emailEditText.setText(email);
        }

        switchActionText.setText(R.string.already_have_an_account);
        switchAction.setText(R.string.log_in);

        setupTermsText();

        view.getViewTreeObserver().addOnGlobalLayoutListener(new AccessCodeLayoutListener(this, view));

        // The Done key is consumed even while the button is disabled, so the keyboard action never
        // falls through. It signs up only when the button is enabled.
        TextView.OnEditorActionListener doneListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mSignupButton.isEnabled()) {
                    signUp();
                }
                return true;
            }
            return false;
        };
        repeatPasswordEditText.getEditText().setOnEditorActionListener(doneListener);
        // Both fields get the listener because showAccessCodeField turns the repeat-password key
        // into Next when the code field is visible. Done then comes from the code field.
        accessCode.getEditText().setOnEditorActionListener(doneListener);

        mSignupButton.setOnClickListener(v -> signUp());
        // The button starts disabled. The helper watches the three fields and the checkbox from
        // here on and is cleared in onDestroyView.
        mSignupButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(mSignupButton);
        actionStateHelper.addField(emailEditText);
        actionStateHelper.addField(passwordEditText);
        actionStateHelper.addField(repeatPasswordEditText);
        actionStateHelper.addCheckbox(acceptCheckBox);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionStateHelper.clear();
    }

    public void setupTermsText() {
        String terms = getString(R.string.terms_of_service);
        String privacy = getString(R.string.privacy_policy);
        // Formats the sentence with both link labels and then marks each label inside the finished
        // text.
        String text = getString(R.string.accept_terms_and_privacy, terms, privacy);
        SpannableString spannable = new SpannableString(text);
        addLink(spannable, text, terms, getString(R.string.terms_of_service_url));
        addLink(spannable, text, privacy, getString(R.string.privacy_policy_url));
        acceptText.setText(spannable);
        // LinkMovementMethod is needed for the URLSpans to react to taps.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void addLink(SpannableString spannable, String text, String part, String url) {
        // Only the first occurrence is linked. If a translation does not contain the label,
        // indexOf returns -1 and the text stays plain. For "Accept Terms and Privacy" with the
        // part "Terms", start is 7 and the span covers 7 to 12.
        int start = text.indexOf(part);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text next to their edges.
            spannable.setSpan(new URLSpan(url), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(linkColor), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void signUp() {
        // The e-mail is trimmed but the passwords are not, so leading or trailing spaces count as
        // part of a password.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        String repeatPassword = repeatPasswordEditText.getText().toString();
        if (!validate(email, password, repeatPassword)) {
            return;
        }
        // The access code is required only while its field is visible. It is saved through
        // settingsProvider before the request, so the registration runs with it.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            String code = accessCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                accessCode.setError(getString(R.string.please_enter_event_id));
                Utils.requestFocusAndKeyboard(accessCode.getEditText(), true);
                return;
            }
            settingsProvider.setAccessCode(code);
        }

        // Progress is shown and the keyboard hidden before the request; handleLogin gets the
        // Single that still has to run.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Utils.hideKeyboard(getActivity(), mSignupButton);

        Single<Boolean> registration = rpcApi.register(email, password, repeatPassword)
                .flatMap(response -> {
                    // An unverified response is turned into the same JsonRpcException type as a
                    // server error, with the message that handleRpcError recognizes.
                    if (!response.isVerified) {
                        RpcError<Void> error = new RpcError<>();
                        error.message = "email_verification";
                        return Single.<Boolean>error(new JsonRpcException(error));
                    }
                    // true when the backend reports the register action and false for any other
                    // action.
                    return Single.just(response.action == LoginResponse.Action.register);
                });
        handleLogin(registration);
    }

    public boolean validate(String email, String password, String repeatPassword) {
        // Checks run in order (e-mail format, then length, then match), and only the first failing
        // field gets the error and the focus.
        if (!Utils.isValidEmail(email)) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText(), true);
            return false;
        }
        // At least six characters: "abc12" (5) fails and "abc123" (6) passes.
        if (password.length() < 6) {
            passwordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText(), true);
            return false;
        }
        if (!password.equals(repeatPassword)) {
            repeatPasswordEditText.setError(getString(R.string.password_does_not_match));
            Utils.requestFocusAndKeyboard(repeatPasswordEditText.getEditText(), true);
            return false;
        }
        return true;
    }

    @Override
    public boolean handleRpcError(JsonRpcException e) {
        // Returning true marks the error as handled; any other message returns false and is left
        // to the caller.
        if ("email_verification".equals(e.mRpcError.message)) {
            // Reloads the profile, opens the verification screen with the typed e-mail, then
            // closes this form.
            userProfileProvider.reload();
            switchContent(ContentSwitcherCompat.asFragment(
                    SignUpParams.create(emailEditText.getText().toString().trim()), ProfileVerificationFragment.class));
            closeFragment();
            return true;
        }
        return false;
    }

    /** Opens the login screen with the typed e-mail; it comes back here when the user wants to sign up after all. */
    public void onLoginClicked() {
        // The typed e-mail goes along so the login screen can start with it.
        contentSwitcher().switchContentForResult(ContentTypes.LOGIN,
                SignUpParams.create(emailEditText.getText().toString().trim()), LOGIN_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the superclass. RESULT_OK means the user logged in there.
        if (requestCode != LOGIN_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK) {
            onLoginCompleted(false);
        } else if (data != null && data.hasExtra("params")) {
            emailEditText.setText(((SignUpParams) data.getParcelableExtra("params")).email());
        }
    }

    @Override
    public void showAccessCodeField(boolean show) {
        accessCodeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        EditText repeat = repeatPasswordEditText.getEditText();
        // With the code field visible, the repeat-password key becomes Next to move on to it;
        // without it the key stays Done.
        repeat.setImeOptions(show ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        // If a code is already typed when the field is shown, it is marked invalid at once.
        if (show && !TextUtils.isEmpty(accessCode.getText())) {
            accessCode.setError(getString(R.string.invalid_event_id));
        }
    }

    @Override
    public void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onKeyboardShown() {
        // Collapses the app bar with animation while the keyboard is up and expands it again in
        // onKeyboardHidden.
        appBarLayout.setExpanded(false, true);
    }

    @Override
    public void onKeyboardHidden() {
        appBarLayout.setExpanded(true, true);
    }
}
