/*
 * Parcelable creator that rebuilds map filter data from a parcel by creating an empty instance and
 * letting the generated reader fill its fields.
 */
package app.guide.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.PlacesFilterDataParcelablePlease;

public final class PlacesFilterDataCreator implements Parcelable.Creator {
    @Override
    public MapFiltersFragment.PlacesFilterData createFromParcel(Parcel in) {
        MapFiltersFragment.PlacesFilterData instance = new MapFiltersFragment.PlacesFilterData();
        // Fields must be read back in the same order the matching writer wrote them.
        PlacesFilterDataParcelablePlease.readFromParcel(instance, in);
        return instance;
    }

    @Override
    public MapFiltersFragment.PlacesFilterData[] newArray(int size) {
        return new MapFiltersFragment.PlacesFilterData[size];
    }
}
