// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device (a renderer and a device service); this stand-in draws nothing and keeps what the app sets
// on it: its markers, the camera position, the ui settings and the listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.play.sdk.core.maps.remote.MapDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView or of a map fragment (app/maps/fragment's MapFragment2), handed out by their getMapAsync; it
 * wraps the map's delegate. Stand-in only (not in the real API): {@link #getMarkers()} and the perform* methods,
 * with which tests play the user's taps.
 */
public final class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        /** Returns true when the click was handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** One of the map's listeners, under the obfuscated name that app/maps/fragment (MapEventAdapter) gives it. */
    public interface a_2 {
    }

    /** The map itself (Play services' side of it): the GoogleMaps of one delegate share it. */
    static final class Delegate implements MapDelegate {

        /** The view that shows this map (its size is needed by newLatLngBounds). */
        View view;

        final UiSettings uiSettings = new UiSettings();
        final List<Marker> markers = new ArrayList<>();
        int nextMarkerId;
        CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        OnMarkerClickListener onMarkerClickListener;
        OnInfoWindowClickListener onInfoWindowClickListener;
        OnMapClickListener onMapClickListener;
        OnCameraIdleListener onCameraIdleListener;
    }

    final Delegate delegate;
    private Handler mainHandler;

    GoogleMap() {
        this(new Delegate());
    }

    /** The map of a delegate that Play services hand out (onMapReady); GoogleMaps of one delegate show one map. */
    public GoogleMap(MapDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate must not be null");
        }
        this.delegate = (Delegate) delegate;
    }

    public UiSettings getUiSettings() {
        return delegate.uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + delegate.nextMarkerId++, options);
        delegate.markers.add(marker);
        return marker;
    }

    /** Removes all markers. */
    public void clear() {
        delegate.markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return delegate.cameraPosition;
    }

    /** Moves the camera at once; the camera idle listener then hears of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null.");
        }
        LatLng target;
        float zoom;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomToFit(update.bounds, update.padding);
        } else {
            target = update.target;
            zoom = Float.isNaN(update.zoom) ? delegate.cameraPosition.zoom : update.zoom;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        CameraPosition camera = delegate.cameraPosition;
        delegate.cameraPosition = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        postCameraIdle();
    }

    /** The stand-in has no animation: the same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        delegate.onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        delegate.onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        delegate.onMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        delegate.onCameraIdleListener = listener;
    }

    /** Stand-in only: the markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(delegate.markers));
    }

    /** Stand-in only: a tap on a marker; returns whether the marker click listener handled it. */
    public boolean performMarkerClick(Marker marker) {
        return delegate.onMarkerClickListener != null && delegate.onMarkerClickListener.onMarkerClick(marker);
    }

    /** Stand-in only: a tap on a marker's info window. */
    public void performInfoWindowClick(Marker marker) {
        if (delegate.onInfoWindowClickListener != null) {
            delegate.onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** Stand-in only: a tap on the map off the markers. */
    public void performMapClick(LatLng point) {
        if (delegate.onMapClickListener != null) {
            delegate.onMapClickListener.onMapClick(point);
        }
    }

    /** Stand-in only: the camera comes to rest. */
    public void performCameraIdle() {
        if (delegate.onCameraIdleListener != null) {
            delegate.onCameraIdleListener.onCameraIdle();
        }
    }

    private void postCameraIdle() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(this::performCameraIdle);
    }

    /** The highest zoom at which the bounds fit into the map view less the padding (web Mercator, 256dp tiles). */
    private float zoomToFit(LatLngBounds bounds, int padding) {
        View view = delegate.view;
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                    + "Most likely, layout has not yet occured for the map view.");
        }
        int width = view.getWidth() - 2 * padding;
        int height = view.getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): "
                    + "View size is too small after padding is applied.");
        }
        double tile = 256.0 * view.getResources().getDisplayMetrics().density;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360.0;
        }
        double lngFraction = lngSpan / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude))
                / (2 * Math.PI);
        double zoomLng = lngFraction > 0 ? log2(width / tile / lngFraction) : MAX_ZOOM;
        double zoomLat = latFraction > 0 ? log2(height / tile / latFraction) : MAX_ZOOM;
        return (float) Math.min(zoomLng, zoomLat);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
