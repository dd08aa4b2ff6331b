/*
 * Rebuilds create-conversation params from a parcel holding one list. The list is read back as an
 * ArrayList with the params class's loader so its parcelable elements can be resolved.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.params.AutoValue_CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;

public final class CreateConversationParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AutoValue_CreateConversationParams(parcel.readArrayList(CreateConversationParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_CreateConversationParams[i];
    }
}
