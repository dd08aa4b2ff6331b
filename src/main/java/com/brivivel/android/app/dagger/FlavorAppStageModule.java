package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.BuilderContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;

/** The builder flavour's part of an app stage: the screens its content types open. */
public class FlavorAppStageModule {

    /**
     * Carries no scope, so each call returns a new dispatcher.
     */
    public ContentDispatcher provideContentDispatcher() {
        return new BuilderContentDispatcher();
    }
}
