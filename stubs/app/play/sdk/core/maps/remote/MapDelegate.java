// Stand-in for Google Play services' maps internals: a map on Play services' side, which GoogleMap wraps.
package app.play.sdk.core.maps.remote;

/**
 * A map as Play services keep it; GoogleMap wraps one, and the GoogleMaps of one delegate show the same map. The
 * stand-in's maps are GoogleMap's own (the Google Maps stand-in keeps their markers, camera and listeners).
 */
public interface MapDelegate {
}
