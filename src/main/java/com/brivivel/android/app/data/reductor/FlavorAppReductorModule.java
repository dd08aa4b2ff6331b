package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import d.s.a.c_2;
import d.s.a.e_2;

public class FlavorAppReductorModule {

    public FlavorAppStateReducer provideFlavorAppStateReducer() {
        return FlavorAppStateReducer.builder()
            .yourEventsReducer(new LocalEventsReducerImpl())
            .build();
    }

    public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        return new e_2<>(metaStateCursor, (c_2<GlobalAppState, FlavorAppState>) GlobalAppState::flavorAppState);
    }
}
