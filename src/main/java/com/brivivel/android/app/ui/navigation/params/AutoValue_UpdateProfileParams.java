/*
 * Parcelable value carrying a map of suggested field values, keyed by string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.UpdateProfileParamsCreator;

import java.util.Map;

public final class AutoValue_UpdateProfileParams extends $AutoValue_UpdateProfileParams {
    public static final Parcelable.Creator<AutoValue_UpdateProfileParams> CREATOR = new UpdateProfileParamsCreator();

    public AutoValue_UpdateProfileParams(
            final Map<String, String> suggestedFields) {
        super(suggestedFields);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeMap stores the entry count, then each key and value tagged with its type.
        dest.writeMap(suggestedFields());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
