package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes available-filter data to a Parcel and reads it back through CREATOR. The tags list goes
 * first, followed by the Twitter, Facebook, Chatter and LinkedIn flags as ints, 1 for true and 0
 * for false.
 */
public final class AutoValue_AttendeeAvailableFilters extends $AutoValue_AttendeeAvailableFilters {
    public static final Parcelable.Creator<AutoValue_AttendeeAvailableFilters> CREATOR = new Parcelable.Creator<AutoValue_AttendeeAvailableFilters>() {
        @Override
        public AutoValue_AttendeeAvailableFilters createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the four readInt results map to twitter,
            // facebook, chatter and linkedin, matching the write order.
            return new AutoValue_AttendeeAvailableFilters(in.readArrayList(AttendeeAvailableFilters.class.getClassLoader()), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_AttendeeAvailableFilters[] newArray(int size) {
            return new AutoValue_AttendeeAvailableFilters[size];
        }
    };

    public AutoValue_AttendeeAvailableFilters(List<String> tags, boolean twitterAvailable, boolean facebookAvailable, boolean chatterAvailable, boolean linkedinAvailable) {
        super(tags, twitterAvailable, facebookAvailable, chatterAvailable, linkedinAvailable);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is chatter before linkedin, unlike AutoValue_AttendeeFilter; each side
        // must follow its own class's order.
        dest.writeList(tags());
        dest.writeInt(twitterAvailable() ? 1 : 0);
        dest.writeInt(facebookAvailable() ? 1 : 0);
        dest.writeInt(chatterAvailable() ? 1 : 0);
        int i;
        if (linkedinAvailable()) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
