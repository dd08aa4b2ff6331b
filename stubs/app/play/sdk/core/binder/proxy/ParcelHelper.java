// Stand-in for Google Play services' maps internals: the binder calls' argument writers.
package app.play.sdk.core.binder.proxy;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of a binder call in the order the other end reads them. */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** The interface's binder (null for none); the other end gets the same object when it is in this process. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** 1 and the value, or 0 for null (read back by Parcel.readTypedObject). */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }
}
