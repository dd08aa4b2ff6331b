/*
 * Writes a filter to a Parcel and reads it back through CREATOR. The tags list goes first,
 * followed by the twitter, facebook, linkedin and chatter flags as 1/0 ints. The read order
 * matches the constructor's parameter order.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_AttendeeFilter extends $AutoValue_AttendeeFilter {
    public static final Parcelable.Creator<AutoValue_AttendeeFilter> CREATOR = new Parcelable.Creator<AutoValue_AttendeeFilter>() {
        @Override
        public AutoValue_AttendeeFilter createFromParcel(Parcel in) {
            // The left-to-right readInt calls fill twitter, facebook, linkedin, chatter, matching
            // the constructor parameters.
            return new AutoValue_AttendeeFilter(in.readArrayList(AttendeeFilter.class.getClassLoader()), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_AttendeeFilter[] newArray(int size) {
            return new AutoValue_AttendeeFilter[size];
        }
    };

    public AutoValue_AttendeeFilter(List<String> tags, boolean twitter, boolean facebook, boolean linkedin, boolean chatter) {
        super(tags, twitter, facebook, linkedin, chatter);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this write order without changing createFromParcel would mix up the flags on
        // restore.
        dest.writeList(tags());
        dest.writeInt(twitter() ? 1 : 0);
        dest.writeInt(facebook() ? 1 : 0);
        dest.writeInt(linkedin() ? 1 : 0);
        dest.writeInt(chatter() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
