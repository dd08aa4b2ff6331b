/*
 * Rebuilds organization card params from a parcel containing one string.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_OrganizationCardParams;

public final class OrganizationCardParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_OrganizationCardParams(parcel.readString());
    }

    @Override
    public Object[] newArray(int i)
    {
        // Returns an array of length i whose slots start as null.
        return new AutoValue_OrganizationCardParams[i];
    }
}
