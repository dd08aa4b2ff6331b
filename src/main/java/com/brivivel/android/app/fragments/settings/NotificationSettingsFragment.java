/*
 * Shows two switches backed by the injected SharedPreferences: one for push notifications and one
 * for their sound. Each switch loads its stored value when the view is created, then writes and
 * logs every change. The sound switch can only be used while push is on. PushMessageReceiver reads
 * the same push key before handling any message.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;

import javax.inject.Inject;

/**
 * The notification settings: push notifications on or off, and their sound. Kept in the app preferences,
 * where the push handlers read them.
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Shared key; a missing value counts as enabled both here and in PushMessageReceiver.
     */
    public static final String PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled";
    public static final String NOTIFICATION_SOUNDS_ENABLED = "SETTINGS_SOUND_ENABLED";

    @Inject
    public RpcApi rpcApi;
    @Inject
    public UserProfileProvider userProfileProvider;
    @Inject
    public SharedPreferences mSharedPreferences;

    public SwitchCompat pushNotificationsSwitch;
    public SwitchCompat soundsSwitch;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The toolbar is optional in the layout; without it, no title or back action is set.
        if (toolbar != null) {
            toolbar.setTitle(getTitle(getContext()));
            toolbar.setNavigationOnClickListener(v -> closeFragment());
        }

        // Both settings default to on when nothing has been stored yet.
        boolean pushEnabled = mSharedPreferences.getBoolean(PUSH_NOTIFICATIONS_ENABLED, true);
        pushNotificationsSwitch.setChecked(pushEnabled);
        soundsSwitch.setChecked(mSharedPreferences.getBoolean(NOTIFICATION_SOUNDS_ENABLED, true));
        // Sound can't be toggled while push is off, but its stored value is kept.
        soundsSwitch.setEnabled(pushEnabled);

        // The listeners are attached only after the initial setChecked calls, so loading the
        // stored state neither rewrites the preferences nor logs a change.
        pushNotificationsSwitch.setOnCheckedChangeListener((button, checked) -> {
            // apply() writes to disk asynchronously, but the in-memory preferences reflect the
            // change at once.
            mSharedPreferences.edit().putBoolean(PUSH_NOTIFICATIONS_ENABLED, checked).apply();
            soundsSwitch.setEnabled(checked);
            Logbook.CAPTAIN_LOG.logPushNotificationsState(checked);
        });
        soundsSwitch.setOnCheckedChangeListener((button, checked) -> {
            mSharedPreferences.edit().putBoolean(NOTIFICATION_SOUNDS_ENABLED, checked).apply();
            Logbook.CAPTAIN_LOG.logPushNotificationsSound(checked);
        });
    }
}
