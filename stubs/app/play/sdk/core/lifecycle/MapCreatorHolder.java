// Stand-in for Google Play services' maps internals: takes a fragment's new delegate.
package app.play.sdk.core.lifecycle;

import app.play.sdk.core.maps.remote.MapFragmentDelegate;

/** The listener of a MapLifecycleDelegate: keeps the new delegate and runs the queued tasks on it. */
public final class MapCreatorHolder<T extends MapFragmentDelegate> implements DelegateCreator<T> {

    private final MapLifecycleDelegate<T> lifecycle;

    MapCreatorHolder(MapLifecycleDelegate<T> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDelegateCreated(T delegate) {
        lifecycle.loadedDelegate = delegate;
        for (MapLifecycleDelegate.Task task : lifecycle.tasks) {
            task.run();
        }
        lifecycle.tasks.clear();
        lifecycle.savedState = null;
    }
}
