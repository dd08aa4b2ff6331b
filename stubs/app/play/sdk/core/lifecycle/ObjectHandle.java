// Stand-in for Google Play services' maps internals: an object passed through a binder call.
package app.play.sdk.core.lifecycle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object of this process sent as a binder (ObjectWrapper); the other end gets it back with unwrap. */
public interface ObjectHandle extends IInterface {

    String DESCRIPTOR = "app.play.sdk.core.lifecycle.ObjectHandle";

    /** The binder of an ObjectHandle. */
    abstract class Stub extends Binder implements ObjectHandle {

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The handle of a binder read from a parcel (null for null); only handles of this process can be had. */
        public static ObjectHandle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (!(local instanceof ObjectHandle)) {
                throw new IllegalArgumentException("not an object handle of this process: " + binder);
            }
            return (ObjectHandle) local;
        }
    }
}
