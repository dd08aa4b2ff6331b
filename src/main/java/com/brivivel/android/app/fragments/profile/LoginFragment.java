/*
 * Runs an email-and-password sign-in screen. View fields are filled by a binding class and
 * services by an injector, then onViewCreated colors the toolbar, restores the typed email and
 * routes the keyboard Done action to loginWithEmail. loginWithEmail checks the fields, stores an
 * access code when that field is visible, and hands off to login, which sends the RPC and turns an
 * unverified account into an "email_verification" error that handleRpcError sends to the
 * verification screen. The email field's text is the shared state: it is saved across recreation
 * and passed to sign-up, reset-password and verification.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import app.fragments.profile.listeners.ForgotPasswordTextWatcher;

import rx.Single;
import rx.functions.Func1;

/**
 * Takes SignUpParams as navigation parameters, which supply the starting email, and receives
 * window insets so the toolbar and content can be moved clear of the system bars.
 */
public class LoginFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams>,
        ScrimInsetsFrameLayout.OnInsetsCallback {

    /**
     * Request code that links the reset-password screen's result back to onActivityResult. Any
     * other request code goes to the base class.
     */
    private static final int RESET_PASSWORD_REQUEST = 43;

    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public ProgressLayout mProgressLayout;

    public FloatLabelEditText passwordEditText;
    public TextView forgotPasswordTV;
    public BrivivelButton loginButton;

    public FloatLabelEditText accessCode;
    public View accessCodeLayout;

    public View switchActionContainer;

    public TextView switchActionText;
    public TextView switchAction;

    public ImageView needHelpIV;

    public FloatLabelEditText emailEditText;

    /**
     * Supplies the toolbar's background, icon tint and title colors. Its state is read once in
     * onViewCreated and is not observed afterwards.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public int forgotPasswordMargin;

    /**
     * Email taken from the sign-up params in onCreate. It is copied into the field when the view
     * is created, and by setEmail once the field exists.
     */
    public String email;

    /**
     * Created in watchFormState with the login button, then given the password and email fields.
     * It is cleared in onDestroyView.
     */
    public FormActionStateHelper actionStateHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * Can be called before the view exists. The value is kept here and shown by onViewCreated, and
     * the null check skips the direct update until then.
     */
    public void setEmail(String email) {
        this.email = email;

        if (emailEditText != null)
            emailEditText.setText(email);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the fragment's params to be SignUpParams.
        email = ((SignUpParams) getParams(this)).email();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the text currently in the field rather than the email field, so the user's edits
        // survive recreation.
        outState.putString("email", emailEditText.getText().toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This view is looked up here, while the binding class fills every other view field.
        emailEditText = view.findViewById(R.id.email_edit_text);

        // Must follow the lookup above, because the helper registers emailEditText as one of its
        // fields.
        watchFormState();

        toolbar.setBackgroundColor(appColorsCursor.getState().background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(toolbar.getNavigationIcon(), appColorsCursor.getState().foreground()));
        toolbar.setTitleTextColor(appColorsCursor.getState().text());
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getString(R.string.log_in));

        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);

        emailEditText.setText(email);
        if (savedInstanceState != null) {
            String email = savedInstanceState.getString("email");
            emailEditText.setText(email);
        }


        // reserve room on the right so the typed text does not run under the help icon
        EditText accessCodeEditText = accessCode.getEditText();
        int left = accessCodeEditText.getPaddingLeft();
        int top = accessCodeEditText.getPaddingTop();
        // Right padding is the icon drawable's width plus the icon's own left and right padding.
        // For example, a 24px drawable with 8px on each side gives 40px. The other three sides
        // keep their current padding.
        int right = needHelpIV.getDrawable().getIntrinsicWidth()
                        + needHelpIV.getPaddingLeft() + needHelpIV.getPaddingRight();
        int bottom = accessCodeEditText.getPaddingBottom();
        accessCodeEditText.setPadding(left, top, right, bottom);


        // Done on either field submits the form. Any other action, such as Next, returns false so
        // the editor handles it as usual.
        TextView.OnEditorActionListener loginEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginWithEmail();
                return true;
            }
            else {
                return false;
            }
        };
        accessCode.getEditText().setOnEditorActionListener(loginEditorActionListener);
        // While the access code is shown, showAccessCodeField sets the password field to Next, so
        // only the access code field submits with Done.
        passwordEditText.getEditText().setOnEditorActionListener(loginEditorActionListener);

        passwordEditText.getEditText().addTextChangedListener(new ForgotPasswordTextWatcher(this));

        switchAction.setText(R.string.sign_up);
        switchActionText.setText(R.string.new_here);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the app bar fully, without animation, on every resume.
        appBarLayout.setExpanded(true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionStateHelper.clear();
    }

    private void watchFormState() {
        // The button starts disabled. The helper built on the next line is given this same button.
        loginButton.setEnabled(false);

        actionStateHelper = new FormActionStateHelper(loginButton);
        actionStateHelper.addField(passwordEditText);
        actionStateHelper.addField(emailEditText);
    }

    public void onForgotPasswordClick() {
        Logbook.CAPTAIN_LOG.logResetPassword();
        // Starts the reset flow with whatever is typed in the email field. The outcome returns
        // through onActivityResult under RESET_PASSWORD_REQUEST.
        contentSwitcher().switchContentForResult(ContentTypes.RESET_PASSWORD, ResetPasswordParams.firstStep(emailEditText.getText().toString()), RESET_PASSWORD_REQUEST);
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press.
        return false;
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        // The toolbar's top margin becomes the top inset, and the coordinator's bottom margin
        // becomes the bottom inset. One requestLayout runs after both margins are changed.
        ViewGroup.MarginLayoutParams toolbarLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbarLayoutParams.topMargin = insets.top;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams();
        layoutParams.bottomMargin = insets.bottom;

        coordinatorLayout.requestLayout();

    }

    @Override
    public void onKeyboardHidden() {
        // The app bar is expanded when the keyboard hides and collapsed when it shows.
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void onKeyboardShown() {
        appBarLayout.setExpanded(false, true);
    }

    /**
     * All three fields are read up front. Each failed check returns early, after the validator has
     * already set an error and focused the field.
     */
    public void loginWithEmail() {
        final String email = emailEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        final String ttlAccessCode = accessCode.getText().toString();
        if (!validateCredentials(email, password)) {
            return;
        }

        // The access code is only checked and stored while its layout is visible. It is written to
        // settings before the login request starts.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            if (!validateAccessCode(ttlAccessCode)) {
                return;
            }
            settingsProvider.setAccessCode(ttlAccessCode);
        }

        login(email, password);
    }

    public void showSignupFragment() {
        String email = emailEditText.getText().toString();

        // Reports RESULT_CANCELED with SignUpParams built from the typed email under "params",
        // then closes this screen.
        Intent intent = new Intent();
        intent.putExtra("params", SignUpParams.create(email));

        getBaseActivity().setResult(Activity.RESULT_CANCELED, intent);

        closeFragment();
    }

    private void login(final String email, final String password) {
        // The progress view is shown and the keyboard hidden before the request is built.
        showProgress();
        Utils.hideKeyboard(getBaseActivity(), loginButton);

        // An unverified response becomes an error whose message is "email_verification", the
        // marker that handleRpcError looks for.
        Single<LoginResponse> apiSingle = rpcApi.login(
                "brivivel",
                email,
                password
        ).flatMap((Func1<LoginResponse, Single<LoginResponse>>) response -> {
            if (!response.isVerified) {
                RpcError<Void> error = new RpcError<>();
                error.message = "email_verification";
                return Single.error(new JsonRpcException(error));
            } else {
                return Single.just(response);
            }
        });

        // The result becomes true when the server's action is register. The two error keys passed
        // to explainRpcErrors are each followed by the same invalid email-or-password text.
        handleLogin(apiSingle
                .map(loginResponse -> loginResponse.action == LoginResponse.Action.register)
                .lift(RxUtils.explainRpcErrors("wrong_email_pass",
                        getString(R.string.email_or_password_is_invalid),
                        "Email not found",
                        getString(R.string.email_or_password_is_invalid))));
    }

    @Override
    public boolean handleRpcError(JsonRpcException e) {
        // Only the verification marker is handled here. It reloads the profile and opens
        // ProfileVerificationFragment with the typed email. Any other error returns false.
        if ("email_verification".equals(e.mRpcError.message)) {
            userProfileProvider.reload();
            switchContent(ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), ProfileVerificationFragment.class));
            return true;
        }

        return false;
    }

    /**
     * Checks run in order: email empty, email without "@", then password empty. The first failure
     * sets that field's error, focuses it and opens the keyboard. For example, "user" gets the
     * invalid-email message, and "a@b" with no password gets the empty-password message. Only the
     * presence of "@" is tested.
     */
    private boolean validateCredentials(String email, String password) {

        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText(), true);
            return false;
        } else if (!email.contains("@")) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText(), true);
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            passwordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText(), true);
            return false;
        }

        return true;
    }
    /**
     * An empty code sets the enter-event-ID error and focuses the field. Any non-empty text
     * passes.
     */
    private boolean validateAccessCode(String ttlAccessCode) {
        if (TextUtils.isEmpty(ttlAccessCode)) {
            accessCode.setError(getString(R.string.please_enter_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText(), true);
            return false;
        }
        return true;
    }

    @Override
    public void showAccessCodeField(boolean show) {
        // Also swaps the password field's action: Next while the access code is visible, Done
        // while it is gone.
        accessCodeLayout.setVisibility(show ? View.VISIBLE: View.GONE);
        passwordEditText.getEditText().setImeOptions(show ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);

        // When the field is shown while it already holds text, that code is marked with the
        // invalid-event-ID error. An empty field is shown without an error.
        if (show && !TextUtils.isEmpty(accessCode.getText())) {
            accessCode.setError(getString(R.string.invalid_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText(), true);
        }

    }

    public void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }


    @Override
    public void hideProgress() {
        // Switches back to the content state set aside by showProgress.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESET_PASSWORD_REQUEST with RESULT_OK copies "reset_email" into the email field.
        // Other result codes for that request do nothing.
        switch (requestCode) {
            case RESET_PASSWORD_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        String email = data.getStringExtra("reset_email");
                        emailEditText.setText(email);
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
