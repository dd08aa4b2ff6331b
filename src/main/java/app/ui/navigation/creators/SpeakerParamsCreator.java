/*
 * Rebuilds speaker params from a parcel holding one speaker parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.params.AutoValue_SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;

public final class SpeakerParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The params class's loader lets readParcelable resolve the speaker's class. A different
        // stored type fails the cast.
        return new AutoValue_SpeakerParams((Speaker)parcel.readParcelable(SpeakerParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_SpeakerParams[i];
    }
}
