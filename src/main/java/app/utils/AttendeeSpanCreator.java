/*
 * Parcelable creator that rebuilds MentionsHelper.AttendeeSpan objects from a Parcel and allocates
 * typed arrays of them. All reading is left to the AttendeeSpan constructor, called with null as
 * its second argument.
 */
package app.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.MentionsHelper;

public final class AttendeeSpanCreator implements Parcelable.Creator<MentionsHelper.AttendeeSpan> {
    @Override
    public MentionsHelper.AttendeeSpan createFromParcel(Parcel source) {
        return new MentionsHelper.AttendeeSpan(source, null);
    }

    @Override
    public MentionsHelper.AttendeeSpan[] newArray(int size) {
        return new MentionsHelper.AttendeeSpan[size];
    }
}
