/*
 * Conversation event made of an id, name and icon, carried through Android Parcels as three
 * strings in a fixed order.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ConversationEvent extends $AutoValue_ConversationEvent {

    public static final Parcelable.Creator<AutoValue_ConversationEvent> CREATOR = new Parcelable.Creator<AutoValue_ConversationEvent>() {
        @Override
        public AutoValue_ConversationEvent createFromParcel(Parcel in) {
            // Reads must keep the write order id, name, icon, since the Parcel holds no field
            // names.
            return new AutoValue_ConversationEvent(
                in.readString(),
                in.readString(),
                in.readString());
        }

        @Override
        public AutoValue_ConversationEvent[] newArray(int size) {
            return new AutoValue_ConversationEvent[size];
        }
    };

    public AutoValue_ConversationEvent(String id, String name, String icon) {
        super(id, name, icon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No null markers are used here; writeString records a null itself and readString gives it
        // back as null.
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
