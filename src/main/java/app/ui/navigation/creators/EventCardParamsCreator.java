/*
 * Restores event card params from a parcel read in this order: a string, an event parcelable, then
 * an int flag guarding an optional string.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.ui.navigation.params.AutoValue_EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;

public final class EventCardParamsCreator
    implements Parcelable.Creator
{

    /**
     * The event is read before the flag. A non-zero flag, such as 1, skips the string read and
     * leaves the third field null.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // a leading 0 flag means the optional string follows
        return new AutoValue_EventCardParams(parcel.readString(), (Event)parcel.readParcelable(EventCardParams.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_EventCardParams[i];
    }
}
