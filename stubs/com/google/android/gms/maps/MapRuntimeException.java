// Stand-in for Google Maps (play-services-maps): the maps' set-up check, under the name app/maps/fragment gives it.
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Makes maps ready for a context before Play services' map fragment is made (MapsInitializer.initialize in the
 * real library); the stand-in's maps need no set-up.
 */
public final class MapRuntimeException {

    private MapRuntimeException() {
    }

    public static void checkAvailability(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
    }
}
