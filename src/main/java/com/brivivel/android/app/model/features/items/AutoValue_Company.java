/*
 * Moves a company through an Android Parcel. Eighteen values are involved: id, type, the priority
 * map, seven contact strings, a logo Image, a list of files, five more strings and a list of
 * levels. writeToParcel writes them and createFromParcel reads them in one fixed order. The values
 * are matched only by position, so any field change must be made in the constructor, the reads and
 * the writes together.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public final class AutoValue_Company extends $AutoValue_Company {
    public static final Parcelable.Creator<AutoValue_Company> CREATOR = new Parcelable.Creator<AutoValue_Company>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Company createFromParcel(Parcel in) {
            return new AutoValue_Company(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Company.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.<Image>readParcelable(Company.class.getClassLoader()),
                    in.readArrayList(Company.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Company.class.getClassLoader()) );
        }

        @Override
        public AutoValue_Company[] newArray(int size) {
            return new AutoValue_Company[size];
        }
    };

    public AutoValue_Company(
            String id,
            String type,
            Map<String, Double> priority,
            String website,
            String email,
            String phone,
            String address,
            String twitter,
            String facebook,
            String linkedin,
            Image logo,
            List<FileItem> files,
            String featureId,
            String featureName,
            String processedLevel,
            String company,
            String profile,
            List<String> level) {
        super(id, type, priority, website, email, phone, address, twitter, facebook, linkedin, logo, files, featureId, featureName, processedLevel, company, profile, level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeMap(priority());
        dest.writeString(website());
        dest.writeString(email());
        dest.writeString(phone());
        dest.writeString(address());
        dest.writeString(twitter());
        dest.writeString(facebook());
        dest.writeString(linkedin());
        // Passes the caller's flags on to the nested Image so it is written under the same
        // conditions as this object.
        dest.writeParcelable(logo(), flags);
        dest.writeList(files());
        dest.writeString(featureId());
        dest.writeString(featureName());
        dest.writeString(processedLevel());
        dest.writeString(company());
        dest.writeString(profile());
        dest.writeList(level());
    }
}
