package com.brivivel.android.app.activities;

import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

/** After the session has been logged out: clears the app's state and storage and starts the app anew. */
public class LogoutActivity extends BaseAppActivity {

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is cleared before the main screen is launched, so that screen starts from
        // empty state. finish keeps back from returning here.
        LogoutHelper.create(this).clearAppState();
        IntentUtils.launchMainActivity(this);
        finish();
    }
}
