/*
 * Conversation party made of lists of groups, included ids and excluded ids, carried through
 * Android Parcels as three lists in a fixed order.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_ConversationParty extends $AutoValue_ConversationParty {

    public static final Parcelable.Creator<AutoValue_ConversationParty> CREATOR = new Parcelable.Creator<AutoValue_ConversationParty>() {
        @Override
        public AutoValue_ConversationParty createFromParcel(Parcel in) {
            // Lists come back as ArrayLists read with ConversationParty's class loader, in the
            // order groups, include, exclude.
            return new AutoValue_ConversationParty(
                in.readArrayList(ConversationParty.class.getClassLoader()),
                in.readArrayList(ConversationParty.class.getClassLoader()),
                in.readArrayList(ConversationParty.class.getClassLoader()));
        }

        @Override
        public AutoValue_ConversationParty[] newArray(int size) {
            return new AutoValue_ConversationParty[size];
        }
    };


    public AutoValue_ConversationParty(List<String> groups,
                                List<String> include,
                                List<String> exclude) {
        super(groups, include, exclude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList accepts a null list, which reads back as null.
        dest.writeList(groups());
        dest.writeList(include());
        dest.writeList(exclude());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
