// Stand-in for Google Play services' maps internals: the map's entries in the map fragment's bundles.
package app.play.sdk.core.maps.remote;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Keeps the map's entries (its options, its saved state) in a bundle of their own within the fragment's bundles,
 * and moves them between those and the bundles sent to Play services.
 */
public final class BundleHelper {

    private static final String MAP_STATE = "MapState";

    private BundleHelper() {
    }

    /** Copies the map's entries from one bundle to the other (nothing if either is null). */
    public static void copy(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        Bundle state = from.getBundle(MAP_STATE);
        if (state != null) {
            to.putBundle(MAP_STATE, state);
        }
    }

    /** Puts an entry among the map's entries of the bundle. */
    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        Bundle state = bundle.getBundle(MAP_STATE);
        if (state == null) {
            state = new Bundle();
        }
        state.putParcelable(key, value);
        bundle.putBundle(MAP_STATE, state);
    }
}
