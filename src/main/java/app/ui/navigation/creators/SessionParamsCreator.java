/*
 * Recreates session params from a session parcelable followed by a string.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.params.AutoValue_SessionParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;

public final class SessionParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Java evaluates the arguments left to right, so the parcel must hold the session before
        // the string.
        return new AutoValue_SessionParams((Session)parcel.readParcelable(SessionParams.class.getClassLoader()), parcel.readString());
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_SessionParams[i];
    }
}
