/*
 * Makes an Event value travel through an Android Parcel: writeToParcel flattens the id, three
 * flags and four nested parcelables in a fixed order, and CREATOR reads them back in that same
 * order into a new instance through the constructor.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Event extends $AutoValue_Event {
    public static final Parcelable.Creator<AutoValue_Event> CREATOR = new Parcelable.Creator<AutoValue_Event>() {
        @Override public AutoValue_Event createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel field for field. Each boolean was stored as int 1 or
            // 0, so any other int also decodes as false. Nested objects are loaded with Event's
            // class loader.
            return new AutoValue_Event(
                in.readString(),
                in.readInt() == 1,
                in.readInt() == 1,
                in.readInt() == 1,
                (com.brivivel.android.app.model.attendee.Attendee) in.readParcelable(Event.class.getClassLoader()),
                (com.brivivel.android.app.model.Hidden) in.readParcelable(Event.class.getClassLoader()),
                (com.brivivel.android.app.model.events.EventCard) in.readParcelable(Event.class.getClassLoader()),
                (com.brivivel.android.app.model.events.EventOrganizer) in.readParcelable(Event.class.getClassLoader())
        );
        }

        @Override public AutoValue_Event[] newArray(int size) {
            return new AutoValue_Event[size];
        }
    };

    public AutoValue_Event(
            String id,
            boolean attended,
            boolean access,
            boolean suggested,
            com.brivivel.android.app.model.attendee.Attendee attendee,
            com.brivivel.android.app.model.Hidden hidden,
            com.brivivel.android.app.model.events.EventCard card,
            com.brivivel.android.app.model.events.EventOrganizer organization) {
        super(
                id,
                attended,
                access,
                suggested,
                attendee,
                hidden,
                card,
                organization);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // Booleans go out as ints, so attended true becomes 1. writeString and writeParcelable
        // already record nulls, so these fields need no presence flag of their own.
        dest.writeInt(attended() ?  1 : 0);
        dest.writeInt(access() ? 1 : 0);
        dest.writeInt(suggested() ? 1 : 0);
        dest.writeParcelable(attendee(), flags);
        dest.writeParcelable(hidden(), flags);
        dest.writeParcelable(card(), flags);
        dest.writeParcelable(organization(), flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
