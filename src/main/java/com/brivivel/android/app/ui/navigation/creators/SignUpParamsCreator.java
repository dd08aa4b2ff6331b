/*
 * Rebuilds sign-up parameters from a Parcel by reading the email, the verified flag, the first
 * name and the last name in that fixed order, which must match the order in which they were
 * written.
 */
package com.brivivel.android.app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_SignUpParams;

public final class SignUpParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // a leading 0 flag means the optional string follows
        String email = parcel.readInt() == 0 ? parcel.readString() : null;
        // Only an int of 1 reads as true; any other value gives false.
        boolean verified = parcel.readInt() == 1;
        String firstName = parcel.readInt() == 0 ? parcel.readString() : null;
        String lastName = parcel.readInt() == 0 ? parcel.readString() : null;
        return new AutoValue_SignUpParams(email, verified, firstName, lastName);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_SignUpParams[i];
    }
}
