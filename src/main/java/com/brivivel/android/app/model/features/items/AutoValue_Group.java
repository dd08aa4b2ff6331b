/*
 * Moves a group through an Android Parcel as three strings, the priority map and an int icon id,
 * in that order. createFromParcel reads them in the same order and passes them to the constructor.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_Group extends $AutoValue_Group {
    public static final Parcelable.Creator<AutoValue_Group> CREATOR = new Parcelable.Creator<AutoValue_Group>() {
        @Override
        public AutoValue_Group createFromParcel(Parcel in) {
            return new AutoValue_Group(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Group.class.getClassLoader()),
                    in.readInt() );
        }

        @Override
        public AutoValue_Group[] newArray(int size) {
            return new AutoValue_Group[size];
        }
    };

    /**
     * The parameters follow the read order in createFromParcel: name, id, type, priority, iconId.
     */
    public AutoValue_Group(
            String name,
            String id,
            String type,
            Map<String, Double> priority,
            int iconId) {
        super(name, id, type, priority, iconId);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(id());
        dest.writeString(type());
        dest.writeMap(priority());
        dest.writeInt(iconId());
    }
}
