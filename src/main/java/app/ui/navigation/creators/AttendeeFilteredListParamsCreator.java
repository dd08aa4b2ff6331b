/*
 * Recreates filtered attendee list params from a parcel holding a single attendee filter
 * parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AutoValue_AttendeeFilteredListParams;

public final class AttendeeFilteredListParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The params class's loader lets readParcelable load the filter's class, and the cast
        // throws ClassCastException if a different parcelable type was stored.
        return new AutoValue_AttendeeFilteredListParams((AttendeeFilter)parcel.readParcelable(AttendeeFilteredListParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_AttendeeFilteredListParams[i];
    }
}
