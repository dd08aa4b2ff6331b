// The Play-services stand-in: Google Play services' map fragment, the service end of IMapFragmentDelegate.
package app.play.sdk.core.maps.remote;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import app.play.sdk.core.lifecycle.ObjectWrapper;

/**
 * Play services' side of a map fragment (the real one lives in the Play services app): answers the calls of
 * MapFragmentDelegateProxy by their numbers. Its view is a MapView of the Google Maps stand-in (which draws
 * nothing and keeps the markers, camera and listeners), made once and shown again by each new fragment view;
 * getMapAsync hands the map's delegate to the callback in a later main-thread message.
 */
public final class MapFragmentService extends Binder {

    private final MapView mapView;

    public MapFragmentService(Activity activity) {
        mapView = new MapView(activity);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(IMapFragmentDelegate.DESCRIPTOR);
        switch (code) {
            case 2: // inflate: the activity, the map options of the fragment's XML element, the saved state
                data.readStrongBinder();
                data.readTypedObject(GoogleMapOptions.CREATOR);
                data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                return true;
            case 3: // create: the saved state (with the fragment's map options)
                mapView.onCreate(data.readTypedObject(Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 4: // create view: the inflater, the container, the saved state; returns the view
                data.readStrongBinder();
                data.readStrongBinder();
                data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                reply.writeStrongBinder(new ObjectWrapper<>(mapView));
                return true;
            case 5:
                mapView.onResume();
                reply.writeNoException();
                return true;
            case 6:
                mapView.onPause();
                reply.writeNoException();
                return true;
            case 7: // destroy view: the next fragment view shows the map view again
                if (mapView.getParent() != null) {
                    ((ViewGroup) mapView.getParent()).removeView(mapView);
                }
                reply.writeNoException();
                return true;
            case 8:
                mapView.onDestroy();
                reply.writeNoException();
                return true;
            case 9:
                mapView.onLowMemory();
                reply.writeNoException();
                return true;
            case 10: { // save state: the bundle to fill; returns it
                Bundle state = data.readTypedObject(Bundle.CREATOR);
                mapView.onSaveInstanceState(state);
                reply.writeNoException();
                reply.writeTypedObject(state, 0);
                return true;
            }
            case 12: { // getMapAsync: the callback (a binder of this process)
                OnMapReadyCallbackBase callback = (OnMapReadyCallbackBase) data.readStrongBinder()
                        .queryLocalInterface(OnMapReadyCallbackBase.DESCRIPTOR);
                MapDelegate map = mapView.getMapDelegate();
                new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
                reply.writeNoException();
                return true;
            }
            case 15: // start and stop: the stand-in's map has nothing to start or stop
            case 16:
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
