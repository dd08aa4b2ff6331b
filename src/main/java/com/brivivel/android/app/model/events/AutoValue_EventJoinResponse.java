/*
 * Carries an EventJoinResponse (an id, a rev and a string-to-string map of suggested fields)
 * across an Android Parcel, writing and reading the three values in the same order.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_EventJoinResponse extends $AutoValue_EventJoinResponse {
    public static final Parcelable.Creator<AutoValue_EventJoinResponse> CREATOR = new Parcelable.Creator<AutoValue_EventJoinResponse>() {
        @SuppressWarnings("unchecked")
    @Override public AutoValue_EventJoinResponse createFromParcel(Parcel in) {
            // readHashMap returns a raw HashMap, which is passed where Map<String, String> is
            // expected. The unchecked annotation silences that conversion, so the entry types are
            // not checked here.
            return new AutoValue_EventJoinResponse(
                in.readString(),
                in.readString(),
                in.readHashMap(EventJoinResponse.class.getClassLoader())
        );
        }

        @Override public AutoValue_EventJoinResponse[] newArray(int size) {
            return new AutoValue_EventJoinResponse[size];
        }
    };

    public AutoValue_EventJoinResponse(
            String id,
            String rev,
            java.util.Map<String, String> suggestedFields) {
        super(
                id,
                rev,
                suggestedFields);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(rev());
        dest.writeMap(suggestedFields());
    }

    @Override public int describeContents() {
        return 0;
    }
}
