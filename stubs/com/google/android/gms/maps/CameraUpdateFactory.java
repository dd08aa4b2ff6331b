// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device; this stand-in only keeps what the app sets on it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on a point, keeping the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        // The real factory throws until the maps are initialized; this one works at any time.
        return new CameraUpdate(checkNotNull(latLng), Float.NaN, null, 0);
    }

    /** Centres the camera on a point at a zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(checkNotNull(latLng), zoom, null, 0);
    }

    /**
     * Shows the whole of the bounds, at the highest zoom that fits them into the map view less the padding (pixels
     * on each side); the map view must have been laid out.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (bounds == null) {
            throw new NullPointerException("bounds must not be null");
        }
        return new CameraUpdate(null, Float.NaN, bounds, padding);
    }

    private static LatLng checkNotNull(LatLng latLng) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return latLng;
    }
}
