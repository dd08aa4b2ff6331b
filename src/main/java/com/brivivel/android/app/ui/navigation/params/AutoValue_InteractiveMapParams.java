/*
 * Parcelable value holding an InteractiveMap, an optional title and an extra value of any
 * Parcelable type T.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;
import app.ui.navigation.creators.InteractiveMapParamsCreator;

public final class AutoValue_InteractiveMapParams<T extends Parcelable> extends $AutoValue_InteractiveMapParams<T> {
    /**
     * CREATOR is declared with the raw class type, because a static field cannot name the type
     * parameter T.
     */
    public static final Parcelable.Creator<AutoValue_InteractiveMapParams> CREATOR = new InteractiveMapParamsCreator();

    public AutoValue_InteractiveMapParams(
            final InteractiveMap map,
            final String title,
            final T extra) {
        super(map, title, extra);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map(), flags);
        // A null title is written as the marker 1 alone; otherwise 0 is written, then the string.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // extra is written after the title, so its position in the stream depends on the title
        // marker read before it.
        dest.writeParcelable(extra(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
