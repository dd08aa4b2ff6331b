/*
 * Rebuilds select participants params from a string, a boolean stored as an int (1 is true), and a
 * plain int, read in that order.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_SelectParticipantsParams;

public final class SelectParticipantsParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_SelectParticipantsParams(parcel.readString(), parcel.readInt() == 1, parcel.readInt());
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_SelectParticipantsParams[i];
    }
}
