/*
 * Restores attendee filter params from a parcel. The selected filter is read first and the
 * available filters second, both with the params class's class loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AutoValue_AttendeeFilterParams;

public final class AttendeeFilterParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Java evaluates arguments left to right, so swapping these arguments would read the two
        // parcelables in the wrong order.
        return new AutoValue_AttendeeFilterParams((AttendeeFilter)parcel.readParcelable(AttendeeFilterParams.class.getClassLoader()), (AttendeeAvailableFilters)parcel.readParcelable(AttendeeFilterParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_AttendeeFilterParams[i];
    }
}
