/*
 * Handles email-verification links: a VIEW intent whose URI starts with RpcApiClient.baseUrl()
 * plus "/account/activate/" goes to EmailVerificationHelper, which shows and hides a progress
 * dialog through a callback and reports completion through onFinishAction. On completion the
 * activity finishes, first opening the main activity when it is its task's root. Links arriving
 * via onNewIntent take the same path.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.brivivel.android.app.rpc.RpcApiClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

import javax.inject.Inject;

public class EmailVerificationActivity extends BaseAppActivity {

    @Inject public EmailVerificationHelper emailVerificationHelper;

    public MaterialDialog progressDialog;

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fixTransparentActivityOrientationBug();
        Intent intent = getIntent();
        // The app id is put into the intent and set back before super.onCreate, so any read of the
        // intent during the base onCreate already sees it.
        BaseAppActivity.putArgs(intent, getString(R.string.builder_app_id), null);
        setIntent(intent);

        super.onCreate(savedInstanceState);

        progressDialog = new MaterialDialog.Builder(this)
                .progressIndeterminateStyle(true)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .build();

        emailVerificationHelper
                .attach(this, show -> {
                    if (show) {
                        progressDialog.show();
                    } else {
                        progressDialog.dismiss();
                    }
                });

        emailVerificationHelper.onFinishAction(this::onFinishVerification);

        handleVerificationIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        emailVerificationHelper.detach();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleVerificationIntent(intent);
    }

    private void handleVerificationIntent(Intent intent) {
        Uri data = intent.getData();

        // Action and prefix must both match: <base>/account/activate/x passes, while that path
        // without its trailing slash, or any non-VIEW intent, is ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) &&
                data != null &&
                data.toString().startsWith(RpcApiClient.baseUrl() + "/account/activate/")) {
            emailVerificationHelper.verifyEmail(data);
            // Stored only after a match, so getIntent() keeps returning the last activation link.
            setIntent(intent);
        }
    }

    private void onFinishVerification() {
        // When nothing sits below this activity in its task, the main activity is launched so
        // finishing does not leave the task empty.
        if (isTaskRoot()) {
            IntentUtils.launchMainActivity(this);
        }
        finish();
    }

    private void onShowProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Called before super.onCreate; portrait is requested only on releases before Android O, and
     * from O on no orientation is requested.
     */
    private void fixTransparentActivityOrientationBug() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
