/*
 * Restores base fragment params from a string followed by a bundle. The bundle is read with the
 * params class's loader so the parcelables inside it can be unmarshalled.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;

public final class BaseFragmentParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_BaseFragmentParams(parcel.readString(), parcel.readBundle(BaseFragmentParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_BaseFragmentParams[i];
    }
}
