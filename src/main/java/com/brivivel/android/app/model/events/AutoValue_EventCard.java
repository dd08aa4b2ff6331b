/*
 * Moves an EventCard through an Android Parcel. writeToParcel emits each field in declaration
 * order, and CREATOR's createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field needs the same change on both sides. Nullable strings, dates and the
 * header enum carry an int presence flag in front of the value. Images, coordinates, booleans and
 * the feature list are written directly.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_EventCard extends $AutoValue_EventCard {
    public static final Parcelable.Creator<AutoValue_EventCard> CREATOR = new Parcelable.Creator<AutoValue_EventCard>() {
        @Override public AutoValue_EventCard createFromParcel(Parcel in) {
            // Each `readInt() == 0 ?` test consumes the presence flag written before a value: 0
            // means a value follows, and 1 means null and nothing follows. For example, a card
            // with no name but a start date yields the int 1, then the int 0 followed by the
            // serialized LocalDate.
            return new AutoValue_EventCard(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? (org.threeten.bp.LocalDate) in.readSerializable() : null,
                in.readInt() == 0 ? (org.threeten.bp.LocalDate) in.readSerializable() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                (com.brivivel.android.app.model.image.Image) in.readParcelable(EventCard.class.getClassLoader()),
                (com.brivivel.android.app.model.image.Image) in.readParcelable(EventCard.class.getClassLoader()),
                (com.brivivel.android.app.model.image.Image) in.readParcelable(EventCard.class.getClassLoader()),
                in.readDouble(),
                in.readDouble(),
                in.readInt() == 0 ? com.brivivel.android.app.model.config.Appearance.HeaderType.valueOf(in.readString()) : null,
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
            (java.util.List<com.brivivel.android.app.model.features.base.Feature>) in.readArrayList(EventCard.class.getClassLoader())
        );
        }

        @Override public AutoValue_EventCard[] newArray(int size) {
            return new AutoValue_EventCard[size];
        }
    };

    public AutoValue_EventCard(
            String name,
            org.threeten.bp.LocalDate startDate,
            org.threeten.bp.LocalDate endDate,
            String venue,
            String address,
            String about,
            com.brivivel.android.app.model.image.Image banner,
            com.brivivel.android.app.model.image.Image cover,
            com.brivivel.android.app.model.image.Image icon,
            double lat,
            double lng,
            com.brivivel.android.app.model.config.Appearance.HeaderType header,
            boolean codeRequired,
            String visibility,
            String buttonLink,
            String buttonTitle,
            boolean featured,
            java.util.List<com.brivivel.android.app.model.features.base.Feature> featuredFeatures) {
        super(
                name,
                startDate,
                endDate,
                venue,
                address,
                about,
                banner,
                cover,
                icon,
                lat,
                lng,
                header,
                codeRequired,
                visibility,
                buttonLink,
                buttonTitle,
                featured,
                featuredFeatures);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Every nullable field below uses the same presence flag convention: 1 for null, or 0
        // followed by the value. The reader relies on this exact encoding.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (startDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // LocalDate goes through Java serialization rather than a string, and it is cast back
            // to org.threeten.bp.LocalDate on read.
            dest.writeSerializable(startDate());
        }
        if (endDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(endDate());
        }
        if (venue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(venue());
        }
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (about() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(about());
        }
        dest.writeParcelable(banner(), flags);
        dest.writeParcelable(cover(), flags);
        dest.writeParcelable(icon(), flags);
        // Coordinates are primitive doubles, so they are always written and need no flag.
        dest.writeDouble(lat());
        dest.writeDouble(lng());
        // The enum is stored by name() and restored with HeaderType.valueOf, so the read side only
        // accepts names that exist in HeaderType. An unknown name makes valueOf throw
        // IllegalArgumentException.
        if (header() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(header().name());
        }
        dest.writeInt(codeRequired() ? 1 : 0);
        if (visibility() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(visibility());
        }
        if (buttonLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(buttonLink());
        }
        if (buttonTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(buttonTitle());
        }
        // The featured flag is read back by the second `readInt() == 1`, the one after the three
        // string fields.
        dest.writeInt(isFeatured() ?  1 : 0);
        // writeList stores each Feature through Parcel's generic value writing. The reader gets
        // the elements back as an ArrayList via readArrayList with EventCard's class loader.
        dest.writeList(featuredFeatures());
    }

    @Override public int describeContents() {
        return 0;
    }
}
