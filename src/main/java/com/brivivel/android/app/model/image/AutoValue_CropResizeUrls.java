/*
 * Parcels a CropResizeUrls pair of android and ios strings. writeToParcel writes each value as an
 * int flag (0 when present, followed by the string; 1 when null). CREATOR reads them back in the
 * same order, so both sides must change together.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_CropResizeUrls extends $AutoValue_CropResizeUrls {
    public static final Parcelable.Creator<AutoValue_CropResizeUrls> CREATOR =
            new Parcelable.Creator<AutoValue_CropResizeUrls>() {
        public AutoValue_CropResizeUrls createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the android flag and string are read
            // before the ios ones, matching the write order.
            return new AutoValue_CropResizeUrls((in.readInt() == 0 ? in.readString() : null), (in.readInt() == 0 ? in.readString() : null));
        }

        public AutoValue_CropResizeUrls[] newArray(int size) {
            return new AutoValue_CropResizeUrls[size];
        }
    };

    public AutoValue_CropResizeUrls(String android, String ios) {
        super(android, ios);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if (android() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(android());
        }
        if (ios() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ios());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
