/*
 * Rebuilds update profile params from a single map stored in the parcel. The map is read back as a
 * HashMap with the params class's loader so parcelable values inside it can be resolved.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_UpdateProfileParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;

public final class UpdateProfileParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_UpdateProfileParams(parcel.readHashMap(UpdateProfileParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_UpdateProfileParams[i];
    }
}
