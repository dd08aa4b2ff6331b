/*
 * Makes Origin parcelable. writeToParcel emits the eight properties in constructor order: each
 * nullable string as an int flag (0 then the string, or 1 alone), the two crop positions and the
 * zoom as raw primitives, and CropResizeUrls as a nested Parcelable. CREATOR reads back exactly
 * that sequence, so any change to one side must be mirrored on the other.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Origin extends $AutoValue_Origin {

    public static final Parcelable.Creator<AutoValue_Origin> CREATOR =
            new Parcelable.Creator<AutoValue_Origin>() {
                @Override
                public AutoValue_Origin createFromParcel(Parcel in) {
                    // Left-to-right argument evaluation keeps each read lined up with its write.
                    // For example, a null originId uses only its flag 1, and the next int read is
                    // originUrl's flag.
                    return new AutoValue_Origin(
                            (in.readInt() == 0 ? in.readString() : null),
                            (in.readInt() == 0 ? in.readString() : null),
                            (in.readInt() == 0 ? in.readString() : null),
                            in.readDouble(),
                            in.readDouble(),
                            in.readInt(),
                            (in.readInt() == 0 ? in.readString() : null),
                            (CropResizeUrls) in.readParcelable(Origin.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_Origin[] newArray(int size) {
                    return new AutoValue_Origin[size];
                }
            };

    public AutoValue_Origin(
            String originFileName,
            String originId,
            String originUrl,
            double cropPosX,
            double cropPosY,
            int cropZoom,
            String cropUrl,
            CropResizeUrls cropResizeUrls) {
        super(originFileName, originId, originUrl, cropPosX, cropPosY, cropZoom, cropUrl, cropResizeUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (originFileName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(originFileName());
        }
        if (originId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(originId());
        }
        if (originUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(originUrl());
        }
        // Primitives get no null flag because they can never be null.
        dest.writeDouble(cropPosX());
        dest.writeDouble(cropPosY());
        dest.writeInt(cropZoom());
        if (cropUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cropUrl());
        }
        // A null CropResizeUrls is accepted by writeParcelable and comes back as null from
        // readParcelable.
        dest.writeParcelable(cropResizeUrls(), flags);
    }
}
