/*
 * Makes a chat message Parcelable. writeToParcel flattens the eleven values in a fixed order, and
 * CREATOR reads them back in that same order through the constructor, which passes them to the
 * superclass. The fields that may be null (id, rev, updatedAt and tag) are each preceded by an int
 * marker: 0 means the value follows and 1 means it is null. Every other field is written bare,
 * with no marker.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_Message extends $AutoValue_Message {
    public static final Parcelable.Creator<AutoValue_Message> CREATOR
            = new Parcelable.Creator<AutoValue_Message>() {
            @Override
            public AutoValue_Message createFromParcel(Parcel in) {
                // Arguments are read in exactly the order writeToParcel writes them, so reordering
                // either side shifts every later read. A marker of 0 reads the value that follows,
                // and any other marker yields null without reading anything.
                return new AutoValue_Message(
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readString(),
                in.readString(),
                (Date) in.readSerializable(),
                (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                (MessageContent) in.readParcelable(Message.class.getClassLoader()),
                (in.readInt() == 1 ? true : false),
                (in.readInt() == 1 ? true : false),
                (in.readInt() == 0) ? in.readString() : null,
                Enum.valueOf(com.brivivel.android.app.model.chat.Message.Status.class, in.readString())
                );
            }

            @Override
            public AutoValue_Message[] newArray(int size) {
                return new AutoValue_Message[size];
            }
        };
    public AutoValue_Message(
        String id,
        String rev,
        String ownerId,
        String conversationId,
        Date createdAt,
        Date updatedAt,
        MessageContent content,
        boolean seen,
        boolean deleted,
        String tag,
        com.brivivel.android.app.model.chat.Message.Status status) {
        super(id, rev, ownerId, conversationId, createdAt, updatedAt, content, seen, deleted, tag, status);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // For example, an id of "m1" with a null rev writes 0, "m1", 1, and nothing more is
        // written for rev.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (rev() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rev());
        }
        dest.writeString(ownerId());
        dest.writeString(conversationId());
        // createdAt has no marker, so the reading side always takes the next value directly as the
        // date.
        dest.writeSerializable(createdAt());
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        dest.writeParcelable(content(), flags);
        dest.writeInt(seen() ? 1 : 0);
        dest.writeInt(deleted() ? 1 : 0);
        if (tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag());
        }
        // name() is called without a null check, so a null status throws here instead of writing a
        // marker.
        dest.writeString(status().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
