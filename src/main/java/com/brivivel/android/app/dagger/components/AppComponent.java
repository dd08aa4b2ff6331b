package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppStageModule;
import com.yheriatovych.reductor.Dispatcher;

/** The application's dependencies: the global store and one component per app stage. */
public interface AppComponent {

    /**
     * Each call builds a new stage component from the given module. The dispatcher stays the same
     * across stages.
     */
    AppStageComponent createAppStageComponent(AppStageModule module);

    Dispatcher dispatcher();
}
