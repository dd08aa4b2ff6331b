/*
 * Concrete ResetPasswordParams that can be parcelled, holding the email and the firstStep flag.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.navigation.creators.ResetPasswordParamsCreator;

public final class AutoValue_ResetPasswordParams extends $AutoValue_ResetPasswordParams {
    public static final Parcelable.Creator<AutoValue_ResetPasswordParams> CREATOR = new ResetPasswordParamsCreator();

    public AutoValue_ResetPasswordParams(
            final String email,
            final boolean firstStep) {
        super(email, firstStep);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email());
        // firstStep is stored as an int, 1 for true and 0 for false. It is written after the
        // email, so a reader takes the string first.
        dest.writeInt(firstStep() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
