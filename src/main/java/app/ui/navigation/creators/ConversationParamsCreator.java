/*
 * Recreates conversation params from a parcel holding one conversation parcelable, read with the
 * params class's loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.ui.navigation.params.AutoValue_ConversationParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;

public final class ConversationParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_ConversationParams((Conversation)parcel.readParcelable(ConversationParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        // The array has i slots, each null until the platform fills it.
        return new AutoValue_ConversationParams[i];
    }
}
