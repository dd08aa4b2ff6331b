/*
 * Reads and writes the map's saved selection and viewport fields in a Parcel. Both methods must
 * keep the same field order: a string, three floats, then a byte for hasCenter, with 1 meaning
 * true.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class InteractiveMapSavedStateParcelablePlease {
    public static void readFromParcel(InteractiveMapView.InteractiveMapSavedState x, Parcel in) {
        x.selectedBoothId = in.readString();
        x.scale = in.readFloat();
        x.centerX = in.readFloat();
        x.centerY = in.readFloat();
        x.hasCenter = in.readByte() == 1;
    }

    public static void writeToParcel(InteractiveMapView.InteractiveMapSavedState x, Parcel dest, int flags) {
        dest.writeString(x.selectedBoothId);
        dest.writeFloat(x.scale);
        dest.writeFloat(x.centerX);
        dest.writeFloat(x.centerY);
        dest.writeByte((byte) (x.hasCenter ? 1 : 0));
    }
}
