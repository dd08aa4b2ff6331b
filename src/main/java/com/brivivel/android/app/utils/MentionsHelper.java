package com.brivivel.android.app.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import app.utils.AttendeeSpanCreator;

/**
 * Mentions of attendees in a text.
 */
public class MentionsHelper {

    private MentionsHelper() {
    }

    /**
     * Marks the text of an "@name" mention: shows it in a colour and remembers which attendee it names.
     * Parcelable, so that a text being edited keeps its mentions across configuration changes.
     */
    public static class AttendeeSpan extends ForegroundColorSpan {

        /**
         * Parcelable requires a static CREATOR field to rebuild spans from a Parcel.
         */
        public static final Parcelable.Creator<AttendeeSpan> CREATOR = new AttendeeSpanCreator();

        public final String attendeeId;
        public final String name;

        public AttendeeSpan(String attendeeId, String name, @ColorInt int color) {
            super(color);
            this.attendeeId = attendeeId;
            this.name = name;
        }

        public AttendeeSpan(Parcel source, ClassLoader loader) {
            // The read order must match writeToParcel: the colour (read by the super constructor),
            // then attendeeId, then name.
            super(source);
            this.attendeeId = source.readString();
            this.name = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The colour is written first; the order must match the Parcel constructor.
            super.writeToParcel(dest, flags);
            dest.writeString(attendeeId);
            dest.writeString(name);
        }

        @Override
        public String toString() {
            return "AttendeeSpan{" + attendeeId + ", " + name + "}";
        }
    }
}
