// Stand-in for Google Play services' maps internals: the map's ui settings on Play services' side.
package app.play.sdk.core.maps.remote;

import android.os.IInterface;

/** The ui settings of a map in Play services, as MapUiWrapper (UiSettings) holds them. */
public interface MapViewDelegate extends IInterface {
}
