/*
 * Base screen for changing an account credential through a three-field form; subclasses supply the
 * title and `submit()`. A tap on the submit button, or the keyboard's done action on the third
 * field, goes through `onSubmitClick`, which hides the form behind a progress view before handing
 * off to `submit()`. The presenter reports back through the three
 * `CredentialsModificationPresenter.View` callbacks, and each of them restores the form. The
 * presenter is attached in `onStart` and detached in `onStop`. Views are bound in `onViewCreated`
 * before any of them is touched, and `FormActionStateHelper` ties the submit button's enabled
 * state to the three fields.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public abstract class AbstractCredentialsModifyFragment extends BaseAppFragment
        implements AppStageInjectable, CredentialsModificationPresenter.View {

    public Toolbar toolbar;

    public View formView;
    public MaterialProgressView progressView;
    public FloatLabelEditText firstEditText;
    public FloatLabelEditText secondEditText;
    public FloatLabelEditText thirdEditText;
    public BrivivelButton submitButton;

    /**
     * Set by the members injector rather than in this class; it must be non-null by `onStart`,
     * where `attachView` is called on it.
     */
    public CredentialsModificationPresenter modificationPresenter;

    public FormActionStateHelper actionStateHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credentials_modification;
    }

    /**
     * Runs after the form has already been hidden, so the outcome must reach one of the presenter
     * callbacks below. Only those callbacks call `hideProgress`, and without one the progress view
     * stays up.
     */
    public abstract void submit();

    /**
     * Deliberately empty: the form does not prefill anything from the profile.
     */
    @Override
    public void setProfile(Profile profile) {}

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Makes a field display as one line and request a text keyboard with the email-address
     * variation. The single-line transformation shows any newline as a space. It is not called
     * here, so subclasses apply it to the fields they need.
     */
    public void configureSingleLineInput(FloatLabelEditText edt) {
        EditText editText = edt.getEditText();
        editText.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        editText.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * `INVISIBLE` rather than `GONE` keeps the form's space in the layout, so the screen does not
     * reflow while the progress view shows.
     */
    private void showProgress() {
        formView.setVisibility(View.INVISIBLE);
        progressView.show();
    }

    private void hideProgress() {
        formView.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    /**
     * Final so that every submit path shows progress before `submit()` runs; reversing the two
     * calls would let a fast synchronous failure hide progress before it was shown.
     */
    public final void onSubmitClick() {
        showProgress();
        submit();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Must run first: until the binding assigns the toolbar, fields and button, they are null.
        // The returned handle is kept so the bindings can be released when the view is destroyed.
        removeOnDestroyView = FragmentViews.bind(this, this);

        toolbar.setNavigationOnClickListener(backView -> closeFragment());
        toolbar.setTitle(getTitle(getContext()));
        submitButton.setText(getTitle(getContext()));

        // The done action on the last field submits exactly like the button. Returning true
        // consumes the action; any other action returns false and keeps its default handling.
        thirdEditText.getEditText().setOnEditorActionListener((view1, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            }
            return false;
        });

        watchFormState();
    }

    private void watchFormState() {
        // The button starts disabled, so an untouched form cannot be submitted before the helper
        // begins tracking the fields.
        submitButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(submitButton);
        actionStateHelper.addField(firstEditText);
        actionStateHelper.addField(secondEditText);
        actionStateHelper.addField(thirdEditText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the helper's hold on the three fields once the view hierarchy is gone; a new
        // helper is built on the next `onViewCreated`.
        actionStateHelper.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        modificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        modificationPresenter.detachView();
    }

    public String getFieldText(FloatLabelEditText editText) {
        return editText.getText().toString();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_close, toolbar);

        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // Only the form is restored here; the validation result itself is not shown by this class.
        hideProgress();
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError code, Throwable t) {
        hideProgress();

        // `SECURITY_ERROR` opens the access-code screen (passing false). `UNKNOWN_ERROR` shows a
        // generic message tagged with the screen title plus " error". Any other code only brings
        // the form back.
        switch (code) {
            case SECURITY_ERROR:
                startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
                break;
            case UNKNOWN_ERROR:
                Utils.userError(
                        getActivity(),
                        t,
                        getString(R.string.could_not_proceed_at_the_moment_error),
                        getTitle(getContext()) + " error");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCredentialsModified() {
        // Hides progress before closing so the form is not left hidden if the fragment outlives
        // the close call.
        hideProgress();
        closeFragment();
    }
}
