/*
 * Shows one fragment on its own screen. intent() packs the app id, the event id and the fragment's
 * class name and arguments into the launching intent. onCreate rebuilds the fragment from that
 * intent and shows it in the content frame.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/** A single fragment on its own screen. */
public class SingleActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        return BaseAppActivity.createIntent(context, SingleActivity.class, appId, eventId, fragment);
    }

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // This runs only on a first creation. After a restore, the fragment manager has already
        // put back the shown fragment, so showing a new one would swap in a fresh instance that
        // has lost its state.
        if (savedInstanceState == null) {
            showFragment(fragmentFromIntent());
        }
    }
}
