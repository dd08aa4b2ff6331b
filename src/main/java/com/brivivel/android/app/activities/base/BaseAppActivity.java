package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.yheriatovych.reductor.Cursor;

/**
 * A screen of one app stage: the app and event it shows come in the intent (see putArgs), and it takes
 * its dependencies from that stage's component before it is created.
 */
public abstract class BaseAppActivity extends BaseActivity {

    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_EVENT_ID = "event_id";

    public String appId;
    public AppConfigsProvider appConfigsProvider;
    public BriefcaseHelper mBriefcaseHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public SharedPreferences mAppSharedPreferences;
    public ContentDispatcher contentDispatcher;
    public KeenHelper mKeenHelper;

    public static Intent putArgs(Intent intent, String appId, String eventId) {
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        return intent;
    }

    public abstract void injectDependencies(AppStageComponent appStageComponent);

    public AppStageComponent getAppStageComponent() {
        Intent intent = getIntent();
        return BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
                intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EVENT_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies(getAppStageComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ContentSwitcher contentSwitcher() {
        return ContentSwitcherImpl.fromActivity(contentDispatcher, this);
    }

    @Override
    public AppearanceSettings.Colors getAppColors() {
        return appColorsCursor != null ? appColorsCursor.getState() : super.getAppColors();
    }
}
