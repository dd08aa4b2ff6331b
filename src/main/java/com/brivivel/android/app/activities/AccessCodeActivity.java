package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the access code of a private app. When the app is locked (opened from the main screen because
 * the backend denied access), going back leaves the app instead of returning to the locked screen.
 */
public class AccessCodeActivity extends BaseAppActivity {

    public static final String EXTRA_LOCKED = "locked";

    public static Intent intent(Context context, boolean locked) {
        String appId = BaseBrivivelApplication.getApp(context).getAppId();
        // The event id is null: the code unlocks the app as a whole, not one event.
        return BaseAppActivity.createIntent(context, AccessCodeActivity.class, appId, null, new AccessCodeFragment())
                .putExtra(EXTRA_LOCKED, locked);
    }

    /**
     * Nothing is injected; the screen needs nothing from the stage component.
     */
    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // showing it again would add a second copy.
        if (savedInstanceState == null) {
            showFragment(fragmentFromIntent());
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_LOCKED, false)) {
            // Closes this screen and those under it in the task, so the locked main screen is not
            // shown again.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
