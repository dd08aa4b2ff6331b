// Stand-in for Google Play services' maps internals: what MapsInitializer.getCreator returns.
package app.play.sdk.core.maps.remote;

/** Play services' maker of maps (a MapsCreator in the stand-in). */
public interface MapsInitializerResult {
}
