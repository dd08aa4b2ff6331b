/*
 * Makes message content Parcelable by writing its single text string and reading it back into a
 * new instance through CREATOR.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_MessageContent extends $AutoValue_MessageContent {

    public static final Parcelable.Creator<AutoValue_MessageContent> CREATOR
            = new Parcelable.Creator<AutoValue_MessageContent>() {
        @Override
        public AutoValue_MessageContent createFromParcel(Parcel in) {
            return new AutoValue_MessageContent(
                in.readString()
            );
        }

        @Override
        public AutoValue_MessageContent[] newArray(int size) {
            return new AutoValue_MessageContent[size];
        }

    };

    public AutoValue_MessageContent(String text) {
        super(text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text is the only value written, so createFromParcel reads exactly one string. Any added
        // field must be written and read at the same position on both sides.
        dest.writeString(text());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
