// Stand-in for Google Play services' maps internals: hears of a fragment's new delegate.
package app.play.sdk.core.lifecycle;

import app.play.sdk.core.maps.remote.MapFragmentDelegate;

/** Told when a fragment's delegate has been created. */
public interface DelegateCreator<T extends MapFragmentDelegate> {

    void onDelegateCreated(T delegate);
}
