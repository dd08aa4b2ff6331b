// Stand-in for Google Maps (play-services-maps): a map's options, written from the callers in app/maps/fragment.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import app.maps.fragment.GoogleMapOptionsCreator;

/**
 * The options of a map, by their field numbers in the parcel (2 to 18, no 13); a byte option is -1 when unset. The
 * stand-in's map takes none of them; they travel to Play services' side of a map fragment.
 */
public final class GoogleMapOptions implements Parcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new GoogleMapOptionsCreator();

    private final byte option2;
    private final byte option3;
    private final int option4;
    private final CameraPosition camera;
    private final byte option6;
    private final byte option7;
    private final byte option8;
    private final byte option9;
    private final byte option10;
    private final byte option11;
    private final byte option12;
    private final byte option14;
    private final byte option15;
    private final Float option16;
    private final Float option17;
    private final LatLngBounds bounds;

    public GoogleMapOptions(byte option2, byte option3, int option4, CameraPosition camera, byte option6, byte option7,
            byte option8, byte option9, byte option10, byte option11, byte option12, byte option14, byte option15,
            Float option16, Float option17, LatLngBounds bounds) {
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.camera = camera;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.option14 = option14;
        this.option15 = option15;
        this.option16 = option16;
        this.option17 = option17;
        this.bounds = bounds;
    }

    /**
     * The options of a map's XML element. The map attributes belong to Play services' resources, which the
     * stand-in has none of: all options are unset.
     */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        byte unset = -1;
        return new GoogleMapOptions(unset, unset, 0, null, unset, unset, unset, unset, unset, unset, unset, unset,
                unset, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the options as numbered fields, as GoogleMapOptionsCreator reads them (see ListConverters). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int object = beginField(out, 0);
        writeInt(out, 2, option2);
        writeInt(out, 3, option3);
        writeInt(out, 4, option4);
        if (camera != null) {
            int field = beginField(out, 5);
            camera.writeToParcel(out, flags);
            endField(out, field);
        }
        writeInt(out, 6, option6);
        writeInt(out, 7, option7);
        writeInt(out, 8, option8);
        writeInt(out, 9, option9);
        writeInt(out, 10, option10);
        writeInt(out, 11, option11);
        writeInt(out, 12, option12);
        writeInt(out, 14, option14);
        writeInt(out, 15, option15);
        writeFloat(out, 16, option16);
        writeFloat(out, 17, option17);
        if (bounds != null) {
            int field = beginField(out, 18);
            bounds.writeToParcel(out, flags);
            endField(out, field);
        }
        endField(out, object);
    }

    /** A 4-byte field (bytes are written as ints). */
    private static void writeInt(Parcel out, int number, int value) {
        out.writeInt(4 << 16 | number);
        out.writeInt(value);
    }

    /** A float field, left out when null. */
    private static void writeFloat(Parcel out, int number, Float value) {
        if (value != null) {
            out.writeInt(4 << 16 | number);
            out.writeFloat(value);
        }
    }

    /** The header of a field whose size follows (written by endField); returns where the field's data starts. */
    private static int beginField(Parcel out, int number) {
        out.writeInt(0xFFFF0000 | number);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void endField(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
