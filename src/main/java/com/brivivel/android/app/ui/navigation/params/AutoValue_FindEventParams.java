/*
 * Concrete FindEventParams that can be parcelled. Both the event id and the Event may be null, as
 * findAny passes neither.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.events.Event;
import app.ui.navigation.creators.FindEventParamsCreator;

public final class AutoValue_FindEventParams extends $AutoValue_FindEventParams {
    public static final Parcelable.Creator<AutoValue_FindEventParams> CREATOR = new FindEventParamsCreator();

    public AutoValue_FindEventParams(
            final String eventId,
            final Event event) {
        super(eventId, event);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading int marks the id: 1 means null and nothing follows, 0 means the string comes
        // next, so a reader must branch on it before reading.
        if (eventId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(eventId());
        }
        dest.writeParcelable(event(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
