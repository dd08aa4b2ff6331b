// Stand-in for Google Play services' maps internals: the way in to Play services' maps.
package app.play.sdk.core.maps.remote;

import android.content.Context;

import app.play.sdk.core.common.GooglePlayServicesException;

/** Hands out Play services' maker of maps. */
public final class MapsInitializer {

    private static final MapsCreator CREATOR = new MapsCreator();

    private MapsInitializer() {
    }

    /** The maker of maps; it would throw without Play services, but the stand-in's are always there. */
    public static MapsInitializerResult getCreator(Context context) throws GooglePlayServicesException {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        return CREATOR;
    }
}
