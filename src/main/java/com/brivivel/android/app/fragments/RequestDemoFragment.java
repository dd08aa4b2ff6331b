/*
 * Shows a demo request form and leaves the work to RequestDemoPresenter. The presenter is attached
 * only while the fragment is started, and it calls back the View methods here. A click shows the
 * progress state and sends the trimmed name, e-mail and note to the presenter. Each result
 * callback returns the layout to its content state, then marks the e-mail field, shows an error
 * alert, or confirms and closes. The profile callback prefills name and e-mail.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * "Powered by Brivivel": asks for a demo of the platform (name, e-mail and a note), prefilled from the
 * user's profile.
 */
public class RequestDemoFragment extends BaseAppFragment implements AppStageInjectable, ParametrizedFragment<Empty>,
        RequestDemoPresenter.View {

    public RequestDemoPresenter presenter;

    public Toolbar toolbar;
    public ProgressLayout mProgressLayout;
    public FloatLabelEditText nameEditText;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText notesEditText;
    public BrivivelButton requestButton;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_demo;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.request_a_demo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before the toolbar below is used. The bind result is kept in
        // removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop, before super, means presenter callbacks
        // reach this fragment only while it is started.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    public void onRequestADemoClick() {
        Utils.hideKeyboard(getActivity(), requestButton);
        // Only onEmailInvalid, onDemoRequestSuccess or onDemoRequestError switch this progress
        // state back. Each request therefore needs one of them as its answer.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        presenter.requestDemo(nameEditText.getText().toString().trim(),
                emailEditText.getText().toString().trim(),
                notesEditText.getText().toString().trim());
    }

    @Override
    public void onProfileReceived(Profile profile) {
        // With no badge, or a badge with no attributes, the fields keep whatever the user typed.
        // Otherwise name and e-mail are replaced by the badge values.
        BadgeAttributes attrs = profile.badge() != null ? profile.badge().attrs() : null;
        if (attrs != null) {
            nameEditText.setText(attrs.name());
            emailEditText.setText(attrs.email());
        }
    }

    @Override
    public void onEmailInvalid() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        emailEditText.setError(getString(R.string.email_is_invalid));
        // The e-mail field gets the error text and the focus, so the user can correct it at once.
        Utils.requestFocusAndKeyboard(emailEditText.getEditText(), true);
    }

    @Override
    public void onDemoRequestSuccess() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        Utils.showAlert(getActivity(), getString(R.string.request_a_demo), getString(R.string.request_a_demo_sent), null);
        // The screen closes right after the confirmation alert is requested. On error, by
        // contrast, the form stays open so the user can retry.
        closeFragment();
    }

    @Override
    public void onDemoRequestError() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        Utils.showAlert(getActivity(), getString(R.string.error), getString(R.string.couldnt_proceed_now_error_message), null);
    }
}
