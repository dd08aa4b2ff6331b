/*
 * Conversation config value carried through Android Parcels as a type, a description and a
 * participant party; the type goes as its enum name and both nested values as Parcelables, read
 * back in the same order.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ConversationConfig extends $AutoValue_ConversationConfig {

    public static final Parcelable.Creator<AutoValue_ConversationConfig> CREATOR = new Parcelable.Creator<AutoValue_ConversationConfig>() {
        @Override
        public AutoValue_ConversationConfig createFromParcel(Parcel in) {
            return new AutoValue_ConversationConfig(
                Enum.valueOf(ConversationType.class, in.readString()),
                (ConversationDescription) in.readParcelable(ConversationConfig.class.getClassLoader()),
                (ConversationParty) in.readParcelable(ConversationConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_ConversationConfig[] newArray(int size) {
            return new AutoValue_ConversationConfig[size];
        }
    };

    public AutoValue_ConversationConfig(ConversationType type,
                                 ConversationDescription description,
                                 ConversationParty participants) {
        super(type, description, participants);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type() must be non-null, since name() is called on it.
        dest.writeString(type().name());
        dest.writeParcelable(description(), flags);
        dest.writeParcelable(participants(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
