/*
 * Moves a member through an Android Parcel. It starts with the priority map, followed by twelve
 * strings from position to linkedin, a photo Image, two lists, three strings and a final group
 * list. writeToParcel writes these twenty values in order and createFromParcel reads them in the
 * same order. With this many string reads in a row, only matching positions keep each value in its
 * own field, so any field change needs the constructor, the reads and the writes updated together.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public final class AutoValue_Member extends $AutoValue_Member {
    public static final Parcelable.Creator<AutoValue_Member> CREATOR = new Parcelable.Creator<AutoValue_Member>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Member createFromParcel(Parcel in) {
            return new AutoValue_Member(
                    in.readHashMap(Member.class.getClassLoader()),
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
                    in.<Image>readParcelable(Member.class.getClassLoader()),
                    in.readArrayList(Member.class.getClassLoader() ),
                    in.readArrayList(Member.class.getClassLoader() ),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Member.class.getClassLoader() ));
        }

        @Override
        public AutoValue_Member[] newArray(int size) {
            return new AutoValue_Member[size];
        }
    };

    /**
     * The parameters mirror the twenty reads in createFromParcel, which passes its values
     * positionally.
     */
    public AutoValue_Member(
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
            Image photo,
            List<String> scheduleSessions,
            List<FileItem> files,
            String featureId,
            String featureName,
            String groupName,
            List<String> group) {
        super(priority, position, phone, type, id, firstName, lastName, email, description, company, twitter, facebook, linkedin, photo, scheduleSessions, files, featureId, featureName, groupName, group);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Passes the caller's flags on to the nested photo so it is written in the same mode as
        // the member.
        dest.writeParcelable(photo(), flags);
        dest.writeList(scheduleSessions());
        dest.writeList(files());
        dest.writeString(featureId());
        dest.writeString(featureName());
        dest.writeString(groupName());
        dest.writeList(group());
    }
}
