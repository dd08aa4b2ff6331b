package com.brivivel.android.app.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppMetadataHelper;

/** Base of the app's screens: knows its event, the app's metadata and how to open content. */
public abstract class BaseActivity extends AppCompatActivity {

    public String eventId;
    public AppMetadataHelper mAppMetadataHelper;

    public abstract ContentSwitcher contentSwitcher();

    /** Opens a fragment that has no content type of its own. */
    public void switchContent(BaseFragment fragment) {
        // The fragment goes in as FRAGMENT content, wrapped in BaseFragmentParams.
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment));
    }

    /** Opens a fragment inside the current screen's flow. */
    public void switchInnerFragment(BaseFragment fragment) {
        // Added to the back stack, so back returns to the previous fragment of the same screen.
        // showFragment in BaseAppActivity does not add to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    public void setupTitle(BaseFragment fragment) {
        setTitle(fragment.getTitle(this));
    }

    /**
     * Does nothing here; screens that show a notification count override it.
     */
    public void setHasNewNotifications(int count) {
    }

    public AppearanceSettings.Colors getAppColors() {
        // No colors at this level; BaseAppActivity returns the stage's colors when it has them.
        return AppearanceSettings.Colors.empty();
    }
}
