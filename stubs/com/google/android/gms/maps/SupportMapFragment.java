// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device (a renderer and a device service); this stand-in is a fragment whose view is an empty
// MapView showing the fragment's GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment that shows a map; getMapAsync hands out the map on the main thread (also before its view exists). */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext(), map);
        view.setClickable(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.view = null;
    }

    /** Must be called on the main thread; the callback gets the map in a later main-thread message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        MapView.deliverMap(map, callback);
    }
}
