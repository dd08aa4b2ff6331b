/*
 * Restores interactive map params from three values read in order: an interactive map parcelable,
 * an int-flagged optional string, and a second parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.params.AutoValue_InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;

public final class InteractiveMapParamsCreator
    implements Parcelable.Creator
{

    /**
     * The third parcelable is passed without a cast and fills the generic type parameter inferred
     * by the diamond. A non-zero flag leaves the string null.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // a 0 flag means the optional string follows
        return new AutoValue_InteractiveMapParams<>((InteractiveMap)parcel.readParcelable(InteractiveMapParams.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readParcelable(InteractiveMapParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_InteractiveMapParams[i];
    }
}
