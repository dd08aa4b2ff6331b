/*
 * Chat participant value that can travel through an Android Parcel. writeToParcel and
 * createFromParcel must use the same field order and encoding. The id, name and first and last
 * names go as plain strings. Icon, position and company each go behind a null marker, the join
 * date as a Serializable, lastSeen behind a marker, and the two flags as ints.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_ChatParticipant extends $AutoValue_ChatParticipant {

    public static final Parcelable.Creator<AutoValue_ChatParticipant> CREATOR = new Parcelable.Creator<AutoValue_ChatParticipant>() {
        @Override
        public AutoValue_ChatParticipant createFromParcel(Parcel in) {
            // Argument order matters: each read takes the next value in the Parcel, so it must
            // match writeToParcel field for field.
            return new AutoValue_ChatParticipant(in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                (Date) in.readSerializable(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readInt() == 1);
        }

        @Override
        public AutoValue_ChatParticipant[] newArray(int size) {
            return new AutoValue_ChatParticipant[size];
        }
    };

    public AutoValue_ChatParticipant(String id, String name, String firstName, String lastName, String icon, String position, String company, Date joinedAt, String lastSeen, boolean blocked, boolean left) {
        super(id, name, firstName, lastName, icon, position, company, joinedAt, lastSeen, blocked, left);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(firstName());
        dest.writeString(lastName());

        // Writes 1 and no string for null, or 0 followed by the value; a null icon writes only 1.
        if (icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(icon());
        }

        if (position() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(position());
        }

        if (company() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(company());
        }

        // Date is Serializable, so writeSerializable handles it, including null.
        dest.writeSerializable(joinedAt());

        if (lastSeen() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastSeen());
        }

        // Each boolean is written as 1 or 0.
        dest.writeInt(blocked() ? 1 : 0);
        dest.writeInt(left() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
