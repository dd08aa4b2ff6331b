/*
 * Produces params with no fields. createFromParcel reads nothing from the parcel and returns a new
 * empty instance on each call.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_Empty;

public final class EmptyParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_Empty();
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_Empty[i];
    }
}
