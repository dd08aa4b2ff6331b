/*
 * A guide-app details screen: BaseMainActivity does the work, and this class only supplies the
 * activity_details layout and lets the stage component inject it, which fills the reminder helper,
 * settings provider and appearance cursor.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

/** A details screen of the guide app: one fragment under a toolbar, with session reminders. */
public class DetailsGuideActivity extends BaseMainActivity {

    public ReminderHelper mReminderHelper;
    public AppSettingsProvider settingsProvider;
    public Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        // Same layout as DetailsActivity, but without its setupTitle override, so the toolbar is
        // left as the base class sets it.
        return R.layout.activity_details;
    }
}
