/*
 * Conversation value that travels through Android Parcels. It writes its fields in one fixed order
 * that createFromParcel reads back: id, revision, event, description, type, participants,
 * messages, unread count, muted flag, permissions, two dates, then lastCleared. Nested values go
 * as Parcelables, lists through writeList and readArrayList with Conversation's class loader, the
 * enum by name, and lastCleared behind a null marker.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public final class AutoValue_Conversation extends $AutoValue_Conversation {

    public static final Parcelable.Creator<AutoValue_Conversation> CREATOR = new Parcelable.Creator<AutoValue_Conversation>() {
        @Override
        @SuppressWarnings("ResourceType")
        public AutoValue_Conversation createFromParcel(Parcel in) {
            return new AutoValue_Conversation(
                in.readString(),
                in.readString(),
                (ConversationEvent) in.readParcelable(Conversation.class.getClassLoader()),
                (ConversationDescription) in.readParcelable(Conversation.class.getClassLoader()),

                Enum.valueOf(ConversationType.class, in.readString()),
                in.readArrayList(Conversation.class.getClassLoader()),
                in.readArrayList(Conversation.class.getClassLoader()),
                in.readInt(),
                in.readInt() == 1,
                in.readArrayList(Conversation.class.getClassLoader()),
                (Date) in.readSerializable(),
                (Date) in.readSerializable(),
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Conversation[] newArray(int size) {
            return new AutoValue_Conversation[size];
        }
    };

    public AutoValue_Conversation(String id,
                           String rev,
                           ConversationEvent event,
                           ConversationDescription description,
                           ConversationType type,
                           List<ChatParticipant> participants,
                           List<Message> messages,
                           int unread,
                           boolean muted,
                           List<String> permissions,
                           Date createdAt,
                           Date updatedAt,
                           String lastCleared) {
        super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(rev());
        dest.writeParcelable(event(), flags);
        dest.writeParcelable(description(), flags);

        // Written by name so the read side can look the constant up; type must be non-null here
        // because name() is called on it.
        dest.writeString(type().name());
        // writeList accepts a null list, which readArrayList gives back as null.
        dest.writeList(participants());
        dest.writeList(messages());
        dest.writeInt(unread());
        dest.writeInt(muted() ? 1 : 0);
        dest.writeList(permissions());
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());


        // Marker 1 means no value; 0 is followed by the string.
        if (lastCleared() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastCleared());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
