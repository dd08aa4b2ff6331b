/*
 * Converts a sponsor record of eighteen values to and from an Android Parcel. writeToParcel writes
 * two strings, the priority map, nine strings, the logo, the files list, two strings, the level
 * list and processedLevel. CREATOR.createFromParcel reads them back in that same order. The field
 * set is close to the partner layout, but the order differs. The two layouts are not
 * interchangeable, and each must stay in step only with its own reader.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class AutoValue_Sponsor_SimpleSponsor extends $AutoValue_Sponsor_SimpleSponsor {

    public AutoValue_Sponsor_SimpleSponsor(
            String id,
            String type,
            Map<String, Double> priority,
            String company,
            String website,
            String email,
            String phone,
            String address,
            String profile,
            String twitter,
            String facebook,
            String linkedin,
            com.brivivel.android.app.model.image.Image logo,
            List<FileItem> files,
            String featureId,
            String featureName,
            List<String> level,
            String processedLevel) {
        super(id, type, priority, company, website, email, phone, address, profile, twitter, facebook, linkedin, logo,
                files, featureId, featureName, level, processedLevel);
    }

    /**
     * The Android framework finds this creator through the field name CREATOR when it unparcels a
     * simple sponsor.
     */
    public static final Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor> CREATOR = new Parcelable.Creator<AutoValue_Sponsor_SimpleSponsor>() {
        @Override
        public AutoValue_Sponsor_SimpleSponsor createFromParcel(Parcel in) {
            // Values are read in constructor order. The nine strings after the map run from
            // company to linkedin, and processedLevel is the last value read, after the level
            // list.
            return new AutoValue_Sponsor_SimpleSponsor(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Sponsor.SimpleSponsor.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.<com.brivivel.android.app.model.image.Image>readParcelable(Sponsor.SimpleSponsor.class.getClassLoader()),
                    in.readArrayList(Sponsor.SimpleSponsor.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Sponsor.SimpleSponsor.class.getClassLoader()),
                    in.readString());
        }
        @Override
        public AutoValue_Sponsor_SimpleSponsor[] newArray(int size) {
            return new AutoValue_Sponsor_SimpleSponsor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        // The priority map is the third value. writeMap tags each entry so that readHashMap can
        // rebuild the keys and the Double values.
        dest.writeMap(priority());
        dest.writeString(company());
        dest.writeString(website());
        dest.writeString(email());
        dest.writeString(phone());
        dest.writeString(address());
        dest.writeString(profile());
        dest.writeString(twitter());
        dest.writeString(facebook());
        dest.writeString(linkedin());
        // The logo is written with its class name and the given flags, so readParcelable can
        // rebuild it through the Sponsor.SimpleSponsor class loader.
        dest.writeParcelable(logo(), flags);
        dest.writeList(files());
        dest.writeString(featureId());
        dest.writeString(featureName());
        // level is written before processedLevel here, the reverse of the partner layout. The
        // reader relies on this order.
        dest.writeList(level());
        dest.writeString(processedLevel());
    }

}
