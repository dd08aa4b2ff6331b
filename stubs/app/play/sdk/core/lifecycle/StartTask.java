// Stand-in for Google Play services' maps internals: a map fragment's onStart, held for its delegate.
package app.play.sdk.core.lifecycle;

/** Hands the fragment's onStart to the delegate. */
public final class StartTask implements MapLifecycleDelegate.Task {

    private final MapLifecycleDelegate<?> lifecycle;

    public StartTask(MapLifecycleDelegate<?> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public int getState() {
        return 4;
    }

    @Override
    public void run() {
        lifecycle.loadedDelegate.onStart2();
    }
}
