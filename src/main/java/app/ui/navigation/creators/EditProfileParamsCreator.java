/*
 * Rebuilds edit profile params from a single int flag, where 1 means true and any other value,
 * including 0, means false.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_EditProfileParams;

public final class EditProfileParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_EditProfileParams(parcel.readInt() == 1);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_EditProfileParams[i];
    }
}
