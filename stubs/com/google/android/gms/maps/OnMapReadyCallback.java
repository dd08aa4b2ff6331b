// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device; this stand-in only keeps what the app sets on it.
package com.google.android.gms.maps;

/** Receives the map from MapView.getMapAsync / a map fragment's getMapAsync, on the main thread. */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
