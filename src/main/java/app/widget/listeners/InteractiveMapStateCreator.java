/*
 * Rebuilds InteractiveMapSavedState from a Parcel in two steps. The constructor reads its part
 * first, then InteractiveMapSavedStateParcelablePlease reads the remaining fields into the same
 * object.
 */
package app.widget.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.widget.InteractiveMapSavedStateParcelablePlease;
import com.brivivel.android.app.widget.InteractiveMapView;

public final class InteractiveMapStateCreator implements Parcelable.Creator<InteractiveMapView.InteractiveMapSavedState> {
    @Override
    public InteractiveMapView.InteractiveMapSavedState createFromParcel(Parcel source) {
        InteractiveMapView.InteractiveMapSavedState target = new InteractiveMapView.InteractiveMapSavedState(source);
        // Parcel reads are sequential, so this must follow the constructor's reads in the order
        // the state was written.
        InteractiveMapSavedStateParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public InteractiveMapView.InteractiveMapSavedState[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new InteractiveMapView.InteractiveMapSavedState[size];
    }
}
