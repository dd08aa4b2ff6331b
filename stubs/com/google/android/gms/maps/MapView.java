// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device (a renderer and a device service); this stand-in is an empty FrameLayout that keeps its
// GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.play.sdk.core.maps.remote.MapDelegate;

/**
 * A view that shows a map. The host forwards its lifecycle to it (onCreate ... onDestroy), which the stand-in
 * ignores; getMapAsync hands out the map on the main thread.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new GoogleMap();
        map.delegate.view = this;
    }

    /** Must be called on the main thread; the callback gets the map in a later main-thread message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The real view hands out the map only after onCreate has run; this one posts it at once.
        deliverMap(map, callback);
    }

    static void deliverMap(GoogleMap map, OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Stand-in only: the delegate of this view's map, which Play services' map fragment hands to onMapReady. */
    public MapDelegate getMapDelegate() {
        return map.delegate;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
