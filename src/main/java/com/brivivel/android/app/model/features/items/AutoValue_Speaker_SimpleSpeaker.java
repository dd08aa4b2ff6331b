/*
 * Converts a speaker record of twenty values to and from an Android Parcel. writeToParcel writes
 * the priority map first, then twelve strings, the photo, two lists, three strings and the group
 * list. CREATOR.createFromParcel reads them in that same order and passes them to the constructor,
 * which hands them unchanged to the superclass. A Parcel is read strictly by position. Inserting a
 * field in the middle of one side only would shift all the reads after it, including the nested
 * photo, which would then fail or decode the wrong bytes.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_Speaker_SimpleSpeaker extends $AutoValue_Speaker_SimpleSpeaker {

    public AutoValue_Speaker_SimpleSpeaker(
            Map<String, Double> priority,
            String position,
            String phone,
            String type,
            String id,
            String firstName,
            String lastName,
            String email,
            String description,
            String company,
            String twitter,
            String facebook,
            String linkedin,
            com.brivivel.android.app.model.image.Image photo,
            List<String> scheduleSessions,
            List<FileItem> files,
            String featureId,
            String featureName,
            String groupName,
            List<String> group) {
        super(priority, position, phone, type, id, firstName, lastName, email, description, company, twitter, facebook,
                linkedin, photo, scheduleSessions, files, featureId, featureName, groupName, group);
    }

    /**
     * The Android framework finds this creator by the field name CREATOR when it unparcels a
     * speaker.
     */
    public static final Parcelable.Creator<AutoValue_Speaker_SimpleSpeaker> CREATOR = new Parcelable.Creator<AutoValue_Speaker_SimpleSpeaker>() {
        @Override
        public AutoValue_Speaker_SimpleSpeaker createFromParcel(Parcel in) {
            // Reads the priority map, twelve strings (position through linkedin), the photo, the
            // schedule sessions and files lists, featureId, featureName and groupName, and finally
            // the group list. Every nested value is resolved through the Speaker.SimpleSpeaker
            // class loader.
            return new AutoValue_Speaker_SimpleSpeaker(
                    in.readHashMap(Speaker.SimpleSpeaker.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.<com.brivivel.android.app.model.image.Image>readParcelable(Speaker.SimpleSpeaker.class.getClassLoader()),
                    in.readArrayList(Speaker.SimpleSpeaker.class.getClassLoader()),
                    in.readArrayList(Speaker.SimpleSpeaker.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Speaker.SimpleSpeaker.class.getClassLoader()));
        }
        @Override
        public AutoValue_Speaker_SimpleSpeaker[] newArray(int size) {
            return new AutoValue_Speaker_SimpleSpeaker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map is written first here, unlike most item types where it follows the ids. The
        // reader must keep this position.
        dest.writeMap(priority());
        dest.writeString(position());
        dest.writeString(phone());
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(email());
        dest.writeString(description());
        dest.writeString(company());
        dest.writeString(twitter());
        dest.writeString(facebook());
        dest.writeString(linkedin());
        // The photo is written with its class name, so it can be rebuilt as the image type on
        // read. The flags are passed on to it.
        dest.writeParcelable(photo(), flags);
        // The two lists are written in this order: scheduleSessions, then files. The reader
        // assigns the first list read to scheduleSessions, so swapping them would put the lists
        // into the wrong fields.
        dest.writeList(scheduleSessions());
        dest.writeList(files());
        dest.writeString(featureId());
        dest.writeString(featureName());
        dest.writeString(groupName());
        dest.writeList(group());
    }

}
