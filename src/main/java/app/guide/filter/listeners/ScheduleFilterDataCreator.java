/*
 * Rebuilds schedule filter data from a Parcel by creating an empty instance and letting the
 * generated reader fill its fields. It also supplies typed arrays of that class when the framework
 * asks for them.
 */
package app.guide.filter.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.fragments.guide.filter.ScheduleFilterDataParcelablePlease;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;

public final class ScheduleFilterDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ScheduleFiltersFragment.ScheduleFilterData data = new ScheduleFiltersFragment.ScheduleFilterData();
        ScheduleFilterDataParcelablePlease.readFromParcel(data, parcel);
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScheduleFiltersFragment.ScheduleFilterData[size];
    }
}
