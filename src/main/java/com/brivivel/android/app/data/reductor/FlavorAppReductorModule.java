/*
 * Provides the flavor-specific state pieces. One is a FlavorAppStateReducer whose
 * yourEventsReducer slot is a LocalEventsReducerImpl. The other is a cursor onto the
 * flavorAppState part of the global state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.MappedCursor;

public class FlavorAppReductorModule {

    public FlavorAppStateReducer provideFlavorAppStateReducer() {
        return FlavorAppStateReducer.builder()
            .yourEventsReducer(new LocalEventsReducerImpl())
            .build();
    }

    public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        // Applies GlobalAppState::flavorAppState to the parent cursor's state, so reads follow the
        // global store without needing a second store.
        return new MappedCursor<>(metaStateCursor, (Function<GlobalAppState, FlavorAppState>) GlobalAppState::flavorAppState);
    }
}
