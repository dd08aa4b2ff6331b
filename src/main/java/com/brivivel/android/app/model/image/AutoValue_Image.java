/*
 * Parcels an Image as its Origin, written as a nested Parcelable, followed by its id in
 * null-flagged form. CREATOR reads the two in that order and rebuilds the Image.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Image extends $AutoValue_Image {

    public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
        @Override
        public AutoValue_Image createFromParcel(Parcel source) {
            // The class loader lets readParcelable locate Origin's creator. The id read expects
            // flag 0 then the string, or flag 1 alone for null.
            return new AutoValue_Image(
                    (Origin) source.readParcelable(Image.class.getClassLoader()),
                    (source.readInt() == 0 ? source.readString() : null)
            );
        }

        @Override
        public AutoValue_Image[] newArray(int size) {
            return new AutoValue_Image[size];
        }
    };

    public AutoValue_Image(
            Origin origin,
            String id) {
        super(origin, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin(), flags);
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
    }
}
