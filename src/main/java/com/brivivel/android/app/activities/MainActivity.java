package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/** The builder flavour's main screen: the navigation drawer over the events home or an event. */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
