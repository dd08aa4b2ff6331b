/*
 * Restores day schedule params from two strings read in order. The first string read becomes the
 * first constructor argument because Java evaluates arguments left to right.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_DayScheduleParams;

public final class DayScheduleParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_DayScheduleParams(parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_DayScheduleParams[i];
    }
}
