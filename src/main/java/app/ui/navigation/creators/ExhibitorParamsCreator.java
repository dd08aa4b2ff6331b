/*
 * Rebuilds exhibitor params from a parcel holding one exhibitor parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.params.AutoValue_ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;

public final class ExhibitorParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The parcelable is read with the params class's class loader, and the cast throws
        // ClassCastException if the stored parcelable is not an Exhibitor.
        return new AutoValue_ExhibitorParams((Exhibitor)parcel.readParcelable(ExhibitorParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_ExhibitorParams[i];
    }
}
