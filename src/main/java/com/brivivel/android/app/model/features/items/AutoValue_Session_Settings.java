/*
 * Converts session settings to and from an Android Parcel. writeToParcel writes a serialized zone,
 * two strings, the track list and two booleans. CREATOR.createFromParcel reads the same six values
 * back in order. Parcel has no boolean writer, so each boolean is written as an int.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.threeten.bp.ZoneId;

public final class AutoValue_Session_Settings extends $AutoValue_Session_Settings {

    public AutoValue_Session_Settings(
            ZoneId zoneId,
            String featureId,
            String featureName,
            List<Track> trackList,
            boolean multiTracks,
            boolean personalized) {
        super(zoneId, featureId, featureName, trackList, multiTracks, personalized);
    }

    public static final Parcelable.Creator<AutoValue_Session_Settings> CREATOR = new Parcelable.Creator<AutoValue_Session_Settings>() {
        @Override
        public AutoValue_Session_Settings createFromParcel(Parcel in) {
            // The booleans are rebuilt by comparing with 1. For example, multiTracks true is
            // written as 1 and read back as true. Any other int, including 0, gives false.
            return new AutoValue_Session_Settings(
                    (ZoneId) in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Session.Settings.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }
        @Override
        public AutoValue_Session_Settings[] newArray(int size) {
            return new AutoValue_Session_Settings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ZoneId is written through Java serialization, so a region zone and an offset zone
        // both come back as the type they were.
        dest.writeSerializable(zoneId());
        dest.writeString(featureId());
        dest.writeString(featureName());
        // The tracks are written with type tags, and they are read back with the Session.Settings
        // class loader so that the track elements can be loaded.
        dest.writeList(trackList());
        dest.writeInt(multiTracks() ? 1 : 0);
        dest.writeInt(personalized() ? 1 : 0);
    }
}
