/*
 * Concrete EventCardParams that can be parcelled: it holds an event id, an Event and an optional
 * event code. It writes them to a Parcel in a fixed order, and CREATOR must read them back in that
 * same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.events.Event;
import app.ui.navigation.creators.EventCardParamsCreator;

public final class AutoValue_EventCardParams extends $AutoValue_EventCardParams {
    public static final Parcelable.Creator<AutoValue_EventCardParams> CREATOR = new EventCardParamsCreator();

    public AutoValue_EventCardParams(
            final String eventId,
            final Event event,
            final String providedEventCode) {
        super(eventId, event, providedEventCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId());
        dest.writeParcelable(event(), flags);
        // providedEventCode is the only nullable field here, so a marker int comes first: 1 alone
        // means null, 0 is followed by the string.
        if (providedEventCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(providedEventCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
