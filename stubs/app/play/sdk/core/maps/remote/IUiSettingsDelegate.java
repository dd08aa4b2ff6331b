// Stand-in for Google Play services' maps internals: the calling end of the map's ui settings.
package app.play.sdk.core.maps.remote;

import android.os.IBinder;

import app.play.sdk.core.binder.proxy.RemoteProxy;

/** Sends the ui settings calls of a map to Play services. */
public final class IUiSettingsDelegate extends RemoteProxy implements MapViewDelegate {

    public IUiSettingsDelegate(IBinder remote) {
        super(remote, "app.play.sdk.core.maps.remote.IUiSettingsDelegate");
    }
}
