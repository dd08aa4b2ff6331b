/*
 * Describes an event search in one of three forms: neither id nor event, a slug only, or an Event
 * together with its id.
 */
package com.brivivel.android.app.ui.navigation.params;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FindEventParams implements ContentParams {
    @Nullable
    public abstract String eventId();

    @Nullable
    public abstract Event event();

    public static FindEventParams create(String eventId, Event event) {
        return new AutoValue_FindEventParams(eventId, event);
    }

    public static FindEventParams findAny() {
        return create(null, null);
    }

    /**
     * The slug is stored in the eventId property, so eventId holds either a slug or a real id,
     * depending on the factory used.
     */
    public static FindEventParams findSpecial(String eventSlug) {
        return create(eventSlug, null);
    }

    public static FindEventParams findAndJoin(Event event) {
        return create(event.id(), event);
    }
}
