/*
 * Rebuilds chat participant params from a parcel holding a chat participant parcelable, then a
 * boolean encoded as an int.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.ui.navigation.params.AutoValue_ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;

public final class ChatParticipantParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Only an int of exactly 1 yields true, and 0 or any other value yields false.
        return new AutoValue_ChatParticipantParams((ChatParticipant)parcel.readParcelable(ChatParticipantParams.class.getClassLoader()), parcel.readInt() == 1);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_ChatParticipantParams[i];
    }
}
