package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/** The builder flavour's main screen: the navigation drawer over the events home or an event. */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /** The events home, or in an event its timeline (the feature that the drawer selects by default there). */
    @Override
    public BaseAppFragment createHomeFragment() {
        // With no event, the drawer activity's home (the events home). In an event, a new timeline
        // on every call.
        return eventId == null ? super.createHomeFragment() : TimeLineFragment.newInstance(this);
    }
}
