/*
 * Rebuilds an about-section navigation params object from a parcel by reading an about section
 * parcelable and then a boolean flag stored as an int.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AutoValue_AboutSectionParams;

public final class AboutSectionParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Any int other than 1, such as 0 or 2, reads as false.
        return new AutoValue_AboutSectionParams((AboutSection)parcel.readParcelable(AboutSectionParams.class.getClassLoader()), parcel.readInt() == 1);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_AboutSectionParams[i];
    }
}
