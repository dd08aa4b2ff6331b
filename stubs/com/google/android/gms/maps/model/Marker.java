// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device; this stand-in only keeps what the app sets on it.
package com.google.android.gms.maps.model;

/**
 * A marker on the map, as returned by GoogleMap.addMarker; the same object is handed to the map's marker
 * listeners, so it can serve as a map key.
 */
public final class Marker {

    private final String id;
    /**
     * Fixed once made here; the real Marker can be moved and retitled by setters.
     */
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private Object tag;

    /** Made by GoogleMap.addMarker (the stand-in's map lives in another package). */
    public Marker(String id, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Marker{" + id + ", " + position + ", title=" + title + ", icon=" + icon + "}";
    }
}
