/*
 * Conversation description made of a title and an optional picture, carried through Android
 * Parcels. The title goes as a plain string and the picture behind an int marker, 1 for null or 0
 * followed by the string; createFromParcel reads them back in the same order.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ConversationDescription extends $AutoValue_ConversationDescription {

    public static final Parcelable.Creator<AutoValue_ConversationDescription> CREATOR = new Parcelable.Creator<AutoValue_ConversationDescription>() {
        @Override
        public AutoValue_ConversationDescription createFromParcel(Parcel in) {
            return new AutoValue_ConversationDescription(
                in.readString(),
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ConversationDescription[] newArray(int size) {
            return new AutoValue_ConversationDescription[size];
        }
    };

    public AutoValue_ConversationDescription(String title, String picture) {
        super(title, picture);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());

        if (picture() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(picture());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
