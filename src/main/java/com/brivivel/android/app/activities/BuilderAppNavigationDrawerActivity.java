/*
 * Gives navigation-drawer activities built on this abstract class their home screen: each
 * createHomeFragment call returns a new EventsHomeFragment.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

public abstract class BuilderAppNavigationDrawerActivity extends BaseNavigationDrawerActivity {
    @Override
    public BaseAppFragment createHomeFragment() {
        return new EventsHomeFragment();
    }
}
