// Stand-in for Google Maps (play-services-maps), written from the app's callers. The real map needs Google Play
// services on a device; this stand-in only keeps what the app sets on it.
package com.google.android.gms.maps.model;

/** What a marker is made of; handed to GoogleMap.addMarker. Setters return this. */
public final class MarkerOptions {

    /**
     * Unlike the real options, no anchor, alpha, rotation or z-index is kept.
     */
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The marker's image; null stands for the default marker. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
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

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
