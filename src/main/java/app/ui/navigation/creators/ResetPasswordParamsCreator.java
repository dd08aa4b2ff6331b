/*
 * Restores reset password params from a string and then a boolean flag, where only an int value of
 * 1 reads as true.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_ResetPasswordParams;

public final class ResetPasswordParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_ResetPasswordParams(parcel.readString(), parcel.readInt() == 1);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_ResetPasswordParams[i];
    }
}
