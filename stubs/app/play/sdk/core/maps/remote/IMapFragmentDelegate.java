// Stand-in for Google Play services' maps internals: the binder interface of Play services' map fragment.
package app.play.sdk.core.maps.remote;

import android.os.IInterface;

/** Play services' side of a map fragment; its calls are numbered as MapFragmentService reads them. */
public interface IMapFragmentDelegate extends IInterface {

    String DESCRIPTOR = "app.play.sdk.core.maps.remote.IMapFragmentDelegate";
}
