/*
 * Restores events list params from an enum constant stored by its name, followed by a boolean
 * stored as an int.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.ui.navigation.params.AutoValue_EventsListParams;

public final class EventsListParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Enum.valueOf throws IllegalArgumentException for a string naming no View.Type constant,
        // and NullPointerException for null.
        return new AutoValue_EventsListParams(Enum.valueOf(EventsListPresenter.View.Type.class, parcel.readString()), parcel.readInt() == 1);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_EventsListParams[i];
    }
}
