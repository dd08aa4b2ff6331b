/*
 * Converts a partner record of eighteen values to and from an Android Parcel. writeToParcel writes
 * the values one after another in a fixed order. CREATOR.createFromParcel reads them back in that
 * same order and passes them to the constructor, which hands them unchanged to the superclass. A
 * Parcel stores no field names, so the matching order of writes and reads is the only contract
 * between the two sides. Adding, removing or reordering a value on one side only would shift every
 * later read onto the wrong bytes.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_Partner extends $AutoValue_Partner {

    public AutoValue_Partner(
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
            com.brivivel.android.app.model.image.Image logo,
            List<FileItem> files,
            String featureId,
            String featureName,
            String processedLevel,
            String company,
            String profile,
            List<String> level) {
        super(id, type, priority, website, email, phone, address, twitter, facebook, linkedin, logo, files, featureId, featureName, processedLevel, company, profile, level);
    }

    /**
     * The Android framework finds this creator through the public static field named CREATOR when
     * it rebuilds a partner from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Partner> CREATOR = new Parcelable.Creator<AutoValue_Partner>() {
        @Override
        public AutoValue_Partner createFromParcel(Parcel in) {
            // Values are read in constructor order, which is also the write order below: two
            // strings, the priority map, seven strings, the logo, the files list, five strings and
            // the level list.
            return new AutoValue_Partner(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Partner.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.<com.brivivel.android.app.model.image.Image>readParcelable(Partner.class.getClassLoader()),
                    in.readArrayList(Partner.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Partner.class.getClassLoader()));
        }
        @Override
        public AutoValue_Partner[] newArray(int size) {
            return new AutoValue_Partner[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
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
        // writeParcelable records the logo's class name before its contents, so readParcelable can
        // rebuild it through the class loader passed on read. The same flags are passed down to
        // the logo.
        dest.writeParcelable(logo(), flags);
        // writeList tags each element with its type. readArrayList then needs a class loader that
        // can load any Parcelable element class, such as the file items.
        dest.writeList(files());
        dest.writeString(featureId());
        dest.writeString(featureName());
        dest.writeString(processedLevel());
        dest.writeString(company());
        dest.writeString(profile());
        dest.writeList(level());
    }

}
