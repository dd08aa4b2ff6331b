/*
 * Identifies an event card by event id and Event, with an optional event code that callers supply.
 */
package com.brivivel.android.app.ui.navigation.params;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventCardParams implements ContentParams {
    public abstract String eventId();
    public abstract Event event();
    @Nullable
    public abstract String providedEventCode();

    public static EventCardParams create(String eventId, Event event, String providedEventCode) {
        return new AutoValue_EventCardParams(eventId, event, providedEventCode);
    }

    /**
     * Both factories take the id from the Event itself. The hidden-event form keeps the supplied
     * code, while forSimpleEvent passes null for it, the only nullable property.
     */
    public static EventCardParams forHiddenEvent(Event event, String providedEventCode) {
        return create(event.id(), event, providedEventCode);
    }

    public static EventCardParams forSimpleEvent(Event event) {
        return create(event.id(), event, null);
    }
}
