/*
 * Draws the places of a map feature as markers on a Google map and opens a place when its info
 * window is tapped. Two asynchronous inputs feed the screen, the ready map and config updates, and
 * they may arrive in either order. Each one stores its part and calls `showPlaces`, which draws
 * only once both are present. `markerPlaces` links each drawn marker back to its place for the
 * click handler.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import app.maps.fragment.MapFragment2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The places of a map feature as markers on a Google map; the info window of a marker opens the place.
 */
@FragmentWithArgs
public class MapFragment extends BaseAppFragment implements OnMapReadyCallback {

    @Arg
    public String featureId;

    public GoogleMap map;
    public List<Place> places;
    /**
     * Cleared together with the map on every redraw, so it only ever holds markers currently on
     * the map.
     */
    public final Map<Marker, Place> markerPlaces = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the child map fragment is restored by the manager, so it is
        // reused instead of being added a second time.
        MapFragment2 mapFragment = (MapFragment2) getChildFragmentManager().findFragmentById(R.id.map_container);
        if (mapFragment == null) {
            mapFragment = new MapFragment2();
            // `commitNow` attaches the new child synchronously, so it is in place before
            // `getMapAsync` is called.
            getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitNow();
        }
        mapFragment.getMapAsync(this);

        // Updates are delivered on the main thread because the handler touches the map. The
        // subscription ends with the view. A feature that is missing or not a `MapFeature` leaves
        // `places` unchanged.
        unsubscribeOnDestroyView(getAppStageComponent().getAppConfigsProvider().appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    Feature feature = config.data().getFeatureById(featureId);
                    if (feature instanceof MapFeature) {
                        places = Utils.emptyIfNull(((MapFeature) feature).places());
                        showPlaces();
                    }
                }));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Markers not found in `markerPlaces` are ignored on click.
        map.setOnInfoWindowClickListener(marker -> {
            Place place = markerPlaces.get(marker);
            if (place != null) {
                contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
            }
        });
        showPlaces();
    }

    public void showPlaces() {
        // Returns until both the map and the places list have arrived; whichever comes second
        // triggers the drawing.
        if (map == null || places == null) {
            return;
        }
        map.clear();
        markerPlaces.clear();
        // With no places the map is left cleared and the camera is not moved, because
        // `LatLngBounds.Builder.build` throws when no point was included.
        if (places.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (Place place : places) {
            LatLng position = new LatLng(place.lat(), place.lng());
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(position)
                    .title(place.name())
                    .snippet(place.address())
                    .icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon())));
            markerPlaces.put(marker, place);
            bounds.include(position);
        }
        // Padding is in pixels, taken from a dimension resource, and keeps edge markers off the
        // map border.
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        View view = getView();
        // `newLatLngBounds` with padding needs a laid-out map. Before layout, when the width is 0,
        // the camera centres on the bounds at zoom 14 instead.
        if (view != null && view.getWidth() > 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 14f));
        }
    }
}
