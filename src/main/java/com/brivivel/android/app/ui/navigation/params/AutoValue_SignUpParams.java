/*
 * Parcelable value with an email, a verified flag, a first name and a last name. Each of the three
 * strings may be null.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.creators.SignUpParamsCreator;

public final class AutoValue_SignUpParams extends $AutoValue_SignUpParams {
    public static final Parcelable.Creator<AutoValue_SignUpParams> CREATOR = new SignUpParamsCreator();

    public AutoValue_SignUpParams(
            final String email,
            final boolean verified,
            final String firstName,
            final String lastName) {
        super(email, verified, firstName, lastName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string gets a marker int first: 1 for null with nothing after it, or 0 followed by
        // the string.
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        // verified is a plain boolean with no marker, encoded as 1 or 0. For example, a present
        // email, unverified, with no names writes 0, the email, 0, 1, 1.
        dest.writeInt(verified() ? 1 : 0);
        if (firstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstName());
        }
        if (lastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
