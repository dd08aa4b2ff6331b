/*
 * Rebuilds sponsor params from a parcel holding one sponsor parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.params.AutoValue_SponsorParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;

public final class SponsorParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The cast throws ClassCastException if the parcel holds a parcelable of another type.
        return new AutoValue_SponsorParams((Sponsor)parcel.readParcelable(SponsorParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_SponsorParams[i];
    }
}
