/*
 * Restores find event params from a parcel holding an int-flagged optional string followed by an
 * event parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.params.AutoValue_FindEventParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

public final class FindEventParamsCreator
    implements Parcelable.Creator
{

    /**
     * When the flag is non-zero, the string is skipped and null is passed, so the next value read
     * is the event parcelable.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // a leading 0 flag means the optional string follows
        return new AutoValue_FindEventParams(parcel.readInt() == 0 ? parcel.readString() : null, (Event)parcel.readParcelable(FindEventParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_FindEventParams[i];
    }
}
