package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.google.auto.value.AutoValue;

/**
 * The part of the global state that only this app flavor keeps.
 */
@AutoValue
public abstract class FlavorAppState {

    /**
     * The local events state exists only in this flavor's global state.
     */
    public abstract BuilderEvents.LocalEventsState yourEvents();
}
