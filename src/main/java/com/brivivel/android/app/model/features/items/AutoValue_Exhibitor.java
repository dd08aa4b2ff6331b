/*
 * Moves an exhibitor through an Android Parcel. It carries nineteen values: twelve strings from id
 * to linkedin, a logo Image, a list of files, the priority map, two feature strings, a group list
 * and a group name. writeToParcel writes them in that order and createFromParcel reads them in
 * that order. Twelve string reads come in a row, so inserting or removing a string anywhere shifts
 * every later string into the wrong field without an error.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public final class AutoValue_Exhibitor extends $AutoValue_Exhibitor {
    public static final Parcelable.Creator<AutoValue_Exhibitor> CREATOR = new Parcelable.Creator<AutoValue_Exhibitor>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Exhibitor createFromParcel(Parcel in) {
            return new AutoValue_Exhibitor(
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
                    in.<Image>readParcelable(Exhibitor.class.getClassLoader()),
                    in.readArrayList(Exhibitor.class.getClassLoader() ),
                    in.readHashMap(Exhibitor.class.getClassLoader() ),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Exhibitor.class.getClassLoader() ),
                    in.readString() );
        }

        @Override
        public AutoValue_Exhibitor[] newArray(int size) {
            return new AutoValue_Exhibitor[size];
        }
    };

    /**
     * The parameters follow the same order as the reads, so createFromParcel can pass its nineteen
     * results positionally.
     */
    public AutoValue_Exhibitor(
            String id,
            String type,
            String profile,
            String phone,
            String address,
            String booth,
            String website,
            String email,
            String company,
            String twitter,
            String facebook,
            String linkedin,
            Image logo,
            List<FileItem> files,
            Map<String, Double> priority,
            String featureId,
            String featureName,
            List<String> group,
            String groupName) {
        super(id, type, profile, phone, address, booth, website, email, company, twitter, facebook, linkedin, logo, files, priority, featureId, featureName, group, groupName);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(profile());
        dest.writeString(phone());
        dest.writeString(address());
        dest.writeString(booth());
        dest.writeString(website());
        dest.writeString(email());
        dest.writeString(company());
        dest.writeString(twitter());
        dest.writeString(facebook());
        dest.writeString(linkedin());
        // The logo is written with the flags given to this method, so the Image follows the same
        // write mode as this exhibitor.
        dest.writeParcelable(logo(), flags);
        dest.writeList(files());
        dest.writeMap(priority());
        dest.writeString(featureId());
        dest.writeString(featureName());
        dest.writeList(group());
        dest.writeString(groupName());
    }
}
