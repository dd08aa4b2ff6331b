/*
 * Dagger Factory for AttendeesProvider. Its constructor and create take the cursor provider first
 * and the dispatcher second, the same order as AttendeesProvider's constructor. get and
 * provideInstance resolve the providers and build a new instance on each call.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AttendeesProvider_Factory implements Factory<AttendeesProvider> {
    public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public AttendeesProvider_Factory(Provider<Cursor<Attendees.State>> attendeesCursorProvider,
                Provider<Dispatcher> dispatcherProvider) {
        this.attendeesCursorProvider = attendeesCursorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AttendeesProvider get() {
        // There is no caching here: every call resolves both providers and constructs a new
        // AttendeesProvider.
        AttendeesProvider instance = new AttendeesProvider(attendeesCursorProvider.get(),
                dispatcherProvider.get());
        return instance;
    }

    public static AttendeesProvider_Factory create(Provider<Cursor<Attendees.State>> attendeesCursorProvider,
                                                    Provider<Dispatcher> dispatcherProvider) {
        return new AttendeesProvider_Factory(attendeesCursorProvider, dispatcherProvider);
    }

    public static AttendeesProvider newAttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
      return new AttendeesProvider(attendeesCursor, dispatcher);
    }

    /**
     * Static equivalent of get, for callers that hold only the providers.
     */
    public static AttendeesProvider provideInstance(Provider<Cursor<Attendees.State>> attendeesCursorProvider,
        Provider<Dispatcher> dispatcherProvider) {
      return new AttendeesProvider(attendeesCursorProvider.get(), dispatcherProvider.get());
    }
}
