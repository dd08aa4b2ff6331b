/*
 * Converts a session with start and end times, three lists, five strings, a priority map and
 * nested settings to and from an Android Parcel. writeToParcel writes the twelve values in a fixed
 * order, and CREATOR.createFromParcel reads them back in that order for the constructor. The times
 * travel through Java serialization and the settings as a nested Parcelable, so both sides must
 * agree on their types as well as on their position.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public final class AutoValue_Session extends $AutoValue_Session {

    public AutoValue_Session(
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            String location,
            String title,
            String type,
            String id,
            String description,
            Map<String, Double> priority,
            Settings settings) {
        super(startTime, endTime, track, speakers, files, location, title, type, id, description, priority, settings);
    }

    public static final Parcelable.Creator<AutoValue_Session> CREATOR = new Parcelable.Creator<AutoValue_Session>() {
        @Override
        public AutoValue_Session createFromParcel(Parcel in) {
            // The two times are cast back from readSerializable. A null time was written as null
            // and comes back as null. The order is start, end, the three lists, the five strings,
            // the priority map and the settings.
            return new AutoValue_Session(
                    (LocalDateTime) in.readSerializable(),
                    (LocalDateTime) in.readSerializable(),
                    in.readArrayList(Session.class.getClassLoader()),
                    in.readArrayList(Session.class.getClassLoader()),
                    in.readArrayList(Session.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Session.class.getClassLoader()),
                    in.<Settings>readParcelable(Session.class.getClassLoader()));
        }
        @Override
        public AutoValue_Session[] newArray(int size) {
            return new AutoValue_Session[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable stores the full serialized LocalDateTime. This costs more space than
        // primitives, but it keeps the exact date and time.
        dest.writeSerializable(startTime());
        dest.writeSerializable(endTime());
        dest.writeList(track());
        dest.writeList(speakers());
        dest.writeList(files());
        dest.writeString(location());
        dest.writeString(title());
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(description());
        dest.writeMap(priority());
        // The settings are written with their class name, so readParcelable with the Session
        // loader can rebuild the nested Settings type.
        dest.writeParcelable(settings(), flags);
    }

}
