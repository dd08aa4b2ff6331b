/*
 * Reduces FlavorAppState by handing its single events slice to an injected sub-reducer and
 * wrapping the result. reduce reads the current slice (null when there is no state yet), passes it
 * with the action to the sub-reducer, and returns the old state object when the slice reference is
 * unchanged, so observers comparing by identity see no change. A Builder holds the sub-reducer,
 * and build refuses to proceed without one.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class FlavorAppStateReducer implements Reducer<FlavorAppState> {
    public final Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

    public FlavorAppStateReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
        this.yourEventsReducer = yourEventsReducer;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public FlavorAppState reduce(FlavorAppState state, Action action) {
        BuilderEvents.LocalEventsState yourEvents;
        if (state != null) {
            yourEvents = state.yourEvents();
        } else {
            yourEvents = null;
        }
        // On the first call, when there is no state yet, the sub-reducer receives null for the
        // slice.
        BuilderEvents.LocalEventsState newYourEvents = yourEventsReducer.reduce(yourEvents, action);
        // Keep the same instance when nothing changed
        if (state != null && yourEvents == newYourEvents) {
            return state;
        }
        // Also reached on the first reduce, when state is null, even if the slice reference did
        // not change.
        return new AutoValue_FlavorAppState(newYourEvents);
    }

    public static class Builder {
        public Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

        public Builder() {}

        public FlavorAppStateReducer build() {
            Reducer<BuilderEvents.LocalEventsState> yourEventsReducer = this.yourEventsReducer;
            // Fails at build time rather than on the first reduce if the sub-reducer was never
            // set.
            if (yourEventsReducer == null) {
                throw new IllegalStateException("yourEventsReducer should not be null");
            }
            return new FlavorAppStateReducer(yourEventsReducer);
        }

        public Builder yourEventsReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
            this.yourEventsReducer = yourEventsReducer;
            return this;
        }
    }
}
