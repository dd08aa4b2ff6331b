/*
 * Restores timeline post photos params from an int followed by a list, read back as an ArrayList
 * with the params class's loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_TimelinePostPhotosParams;
import com.brivivel.android.app.ui.navigation.params.TimelinePostPhotosParams;

public final class TimelinePostPhotosParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The int must come before the list in the parcel because arguments are evaluated left to
        // right.
        return new AutoValue_TimelinePostPhotosParams(parcel.readInt(), parcel.readArrayList(TimelinePostPhotosParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_TimelinePostPhotosParams[i];
    }
}
