/*
 * Rebuilds place params from one place parcelable read with the params class's loader. The cast
 * throws ClassCastException if a different type was stored.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.params.AutoValue_PlaceParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;

public final class PlaceParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_PlaceParams((Place)parcel.readParcelable(PlaceParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_PlaceParams[i];
    }
}
