package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/** A screen that takes its dependencies from the component of the app stage it is shown in. */
public interface AppStageInjectable {

    /**
     * The component passed in decides which stage's dependencies the screen receives.
     */
    void injectMembers(AppStageComponent component);
}
