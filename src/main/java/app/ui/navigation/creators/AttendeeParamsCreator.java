/*
 * Rebuilds attendee params from a parcel holding one string.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_AttendeeParams;

public final class AttendeeParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_AttendeeParams(parcel.readString());
    }

    @Override
    public Object[] newArray(int i)
    {
        // Returns an array of i slots, each null until the platform fills it.
        return new AutoValue_AttendeeParams[i];
    }
}
