/*
 * Holds the key that one group of notifications is listed under: an event id, a display name, an
 * icon URL and a placeholder drawable. The static from methods build it three ways: from an Event,
 * from loose strings, or at app level with the app's name and icon and no event id. The
 * notifications presenter uses these containers as map keys, so equality and hashing depend only
 * on the id, name and icon URL.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

public class NotificationContainer {
    public final String eventId;
    public final String eventName;
    public final String eventIcon;
    /**
     * This field is left out of equals and hashCode, so two containers that differ only in this
     * drawable are equal and share a map key.
     */
    public final Drawable stubIcon;

    public NotificationContainer(String eventId, String eventName, String eventIcon, Drawable stubIcon) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventIcon = eventIcon;
        this.stubIcon = stubIcon;
    }

    /**
     * Reads the id and the card's name from the event and takes the icon URL through
     * Utils.nullSafe. It always uses the placeholder_event drawable as the stub.
     */
    public static NotificationContainer from(Context context, Event event) {
        return new NotificationContainer(event.id(),
                event.card().name(),
                Utils.nullSafe(() -> event.card().icon().getURL()),
                ContextCompat.getDrawable(context, R.drawable.placeholder_event));
    }

    public static NotificationContainer from(Context context, String eventId, String eventName, String eventIcon) {
        return new NotificationContainer(eventId,
                eventName,
                eventIcon,
                ContextCompat.getDrawable(context, R.drawable.placeholder_event));
    }

    /**
     * Builds the app-level container, with a null event id and icon URL. Two of these are equal
     * whenever the app name matches, so they collapse into a single map key.
     */
    public static NotificationContainer from(AppMetadataHelper appMetadataHelper) {
        return new NotificationContainer(null,
                appMetadataHelper.getApplicationName(),
                null,
                appMetadataHelper.getApplicationIconDrawable());
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    public Drawable getStubIcon() {
        return stubIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal to a plain container.
        if (o == null || NotificationContainer.class != o.getClass()) {
            return false;
        }

        NotificationContainer other = (NotificationContainer) o;
        // Each field check treats two nulls as equal and a null against a non-null value as
        // different.
        if (this.eventId != null ? !this.eventId.equals(other.eventId) : other.eventId != null) {
            return false;
        }
        if (this.eventName != null ? !this.eventName.equals(other.eventName) : other.eventName != null) {
            return false;
        }
        if (this.eventIcon != null ? !this.eventIcon.equals(other.eventIcon) : other.eventIcon != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals with a factor of 31, and a null field counts as 0.
        // For example, a null id, a name hashing to h and a null icon give 31*(31*0 + h) + 0 =
        // 31h.
        int result = this.eventId != null ? this.eventId.hashCode() : 0;
        result = 31 * result + (this.eventName != null ? this.eventName.hashCode() : 0);
        result = 31 * result + (this.eventIcon != null ? this.eventIcon.hashCode() : 0);
        return result;
    }
}
