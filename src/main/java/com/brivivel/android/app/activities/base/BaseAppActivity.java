/*
 * Base for screens bound to one app stage. The static helpers write the app id, the event id and
 * an optional fragment (class name plus arguments) into an intent. onCreate reads the ids back to
 * get the stage's component and inject the subclass before the framework creation runs.
 * fragmentFromIntent and showFragment rebuild and display that fragment. contentSwitcher and
 * getAppColors build on the injected dispatcher and color cursor.
 */
package com.brivivel.android.app.activities.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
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
    public static final String EXTRA_FRAGMENT_CLASS = "fragment_class";
    public static final String EXTRA_FRAGMENT_ARGS = "fragment_args";

    public String appId;
    public AppConfigsProvider appConfigsProvider;
    public BriefcaseHelper mBriefcaseHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public SharedPreferences mAppSharedPreferences;
    public ContentDispatcher contentDispatcher;
    public KeenHelper mKeenHelper;

    /**
     * Null ids are stored as null extras, and getStringExtra reads them back as null.
     */
    public static Intent putArgs(Intent intent, String appId, String eventId) {
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        return intent;
    }

    /** The screen's content to show in R.id.content_frame. */
    public static Intent putFragment(Intent intent, BaseFragment fragment) {
        // A null fragment leaves the intent unchanged, so fragmentFromIntent later returns null.
        // Only the class name and the arguments travel, so any state held in fields of the
        // fragment instance is not carried.
        if (fragment != null) {
            intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.getClass().getName());
            intent.putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
        }
        return intent;
    }

    public static Intent createIntent(Context context, Class<? extends BaseAppActivity> activityClass, String appId,
                                String eventId, BaseFragment fragment) {
        return putFragment(putArgs(new Intent(context, activityClass), appId, eventId), fragment);
    }

    public abstract void injectDependencies(AppStageComponent appStageComponent);

    /** The fragment that the intent names, or null. */
    public BaseFragment fragmentFromIntent() {
        // Builds a new instance from the class name and the saved argument bundle. The cast throws
        // ClassCastException if the named class is not a BaseFragment.
        String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (fragmentClass == null) {
            return null;
        }
        return (BaseFragment) Fragment.instantiate(this, fragmentClass, getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
    }

    public void showFragment(BaseFragment fragment) {
        // commitNow runs the transaction at once, so the fragment is attached before setupTitle
        // asks it for its title.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        setupTitle(fragment);
    }

    public AppStageComponent getAppStageComponent() {
        Intent intent = getIntent();
        // The application is asked for the component of this app and event id pair, and it is
        // created if needed.
        return BaseBrivivelApplication.getApp(this).getOrCreateAppStageComponent(
                intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EVENT_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that injected fields are set before super.onCreate restores any
        // saved fragments, which may use them.
        injectDependencies(getAppStageComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ContentSwitcher contentSwitcher() {
        // Each call builds a new switcher over the injected dispatcher.
        return ContentSwitcherImpl.fromActivity(contentDispatcher, this);
    }

    @Override
    public AppearanceSettings.Colors getAppColors() {
        // Falls back to the base class's empty colors when no cursor was injected.
        return appColorsCursor != null ? appColorsCursor.getState() : super.getAppColors();
    }
}
