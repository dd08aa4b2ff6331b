/*
 * Serializes an attendee to an Android Parcel and rebuilds it through CREATOR. Both sides must use
 * the same field order: id, type, banned, verified, createdAt, checkedAt, checkedIn, labels,
 * badge, profile, inviteStatus, barcodeUrl. Booleans travel as ints 1/0. The two dates and
 * inviteStatus are each preceded by a marker int, where 0 means a value follows and 1 means null.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

import java.util.Date;
import java.util.List;

public final class AutoValue_Attendee extends $AutoValue_Attendee {
    public static final Parcelable.Creator<AutoValue_Attendee> CREATOR = new Parcelable.Creator<AutoValue_Attendee>() {
        @Override
        public AutoValue_Attendee createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read here lines up with the matching
            // write in writeToParcel; a marker-guarded value is read only when its marker is 0.
            return new AutoValue_Attendee(in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 1, in.readArrayList(Attendee.class.getClassLoader()), (Badge) in.readParcelable(Attendee.class.getClassLoader()), (Profile) in.readParcelable(Attendee.class.getClassLoader()), in.readInt() == 0 ? in.readString() : null, in.readString());
        }

        @Override
        public AutoValue_Attendee[] newArray(int size) {
            return new AutoValue_Attendee[size];
        }
    };

    public AutoValue_Attendee(String id, String type, boolean isBanned, boolean isVerified, Date created_at, Date checked_at, boolean is_checked_in, List<String> labels, Badge badge, Profile profile, String inviteStatus, String barcodeUrl) {
        super(id, type, isBanned, isVerified, created_at, checked_at, is_checked_in, labels, badge, profile, inviteStatus, barcodeUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // i holds the int for banned and then for verified; i2 starts at 1 and is cleared to 0
        // when the attendee is not checked in.
        int i;
        int i2 = 1;
        dest.writeString(id());
        dest.writeString(type());
        if (banned()) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        if (verified()) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        // A marker of 1 means null and nothing else is written, so the reader must not try to read
        // a Serializable.
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (checkedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(checkedAt());
        }
        if (!checkedIn()) {
            i2 = 0;
        }
        dest.writeInt(i2);
        // id, type and barcodeUrl go out without markers. labels use writeList, matched by
        // readArrayList with the Attendee class loader.
        dest.writeList(labels());
        // writeParcelable stores the class name with the object, so readParcelable can rebuild
        // Badge and Profile with the given class loader.
        dest.writeParcelable(badge(), flags);
        dest.writeParcelable(profile(), flags);
        // inviteStatus uses the same 1-null, 0-value marker as the dates.
        if (inviteStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(inviteStatus());
        }
        dest.writeString(barcodeUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
