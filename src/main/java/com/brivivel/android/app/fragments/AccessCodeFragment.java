/*
 * Runs a small submit-and-wait loop around the access settings state. onViewCreated binds the
 * views, makes the keyboard's Done action submit, and subscribes to the access cursor on the main
 * thread. onSubmitClick checks the typed code, raises the checking flag, shows progress and hands
 * the code to the settings provider. onAccessStateChanged reacts only while that flag is up and
 * the state says the check has finished; it then clears the flag and either finishes the activity
 * with RESULT_OK or shows an error and reopens the keyboard.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import app.ui.listeners.AccessCodeLayoutListener;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Unlocks a private app: the code the user types is hashed and stored (AppSettingsProvider.setAccessCode),
 * the app config is reloaded with it and the screen closes once the backend grants access.
 */
public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Both are filled by component.inject in injectMembers; they must be set before onViewCreated
     * subscribes to the cursor.
     */
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AccessSettings.State> accessCursror;

    public ProgressLayout mProgressLayout;
    public FloatLabelEditText mAccessCode;
    public View needHelpIV;

    /**
     * True only from a submit until the first state whose check is no longer running, so state
     * emissions that no submit caused are ignored.
     */
    public boolean checking;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Watches every layout pass of the root view through AccessCodeLayoutListener, which gets
        // both the fragment and the view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AccessCodeLayoutListener(this, view));

        mAccessCode.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action submits and is consumed by returning true; any other action
            // returns false and keeps the platform's default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            }
            return false;
        });

        // Observed on the main thread because onAccessStateChanged switches layouts, sets errors
        // and may finish the activity. The subscription is handed to unsubscribeOnDestroyView.
        unsubscribeOnDestroyView(RxUtils.asObservable(accessCursror)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAccessStateChanged));
    }

    public void onAccessStateChanged(AccessSettings.State state) {
        // Skips emissions while no submit is pending, or while checkAccess is still true. For
        // example, after a submit a state with checkAccess true is dropped, and the next one with
        // checkAccess false is handled.
        if (!checking || state.viewState().checkAccess()) {
            return;
        }
        // Cleared before anything else, so later emissions are ignored until the next submit.
        checking = false;
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        if (state.access()) {
            Activity activity = getActivity();
            // RESULT_OK tells the calling activity that access was granted before this activity
            // closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // On a denied code the progress is already hidden; the field shows an error and takes
            // focus again so the user can retype.
            mAccessCode.setError(getString(R.string.invalid_event_id));
            Utils.requestFocusAndKeyboard(mAccessCode.getEditText(), true);
        }
    }

    public void onSubmitClick() {
        // Trimmed first, so input made only of spaces counts as empty and never reaches the
        // provider.
        String code = mAccessCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mAccessCode.setError(getString(R.string.please_enter_event_id));
            Utils.requestFocusAndKeyboard(mAccessCode.getEditText(), true);
            return;
        }
        Utils.hideKeyboard(getActivity(), mAccessCode);
        // Raised before setAccessCode is called, so any state update that follows the call passes
        // the guard in onAccessStateChanged.
        checking = true;
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        appSettingsProvider.setAccessCode(code);
    }

    /**
     * Only informs the user: the single OK button closes the dialog without any other action.
     */
    public void onNeedHelpClick() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.access_code_help_title)
                .content(R.string.access_code_help_message)
                .positiveText(android.R.string.ok)
                .show();
    }
}
