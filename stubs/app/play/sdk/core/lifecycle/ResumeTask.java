// Stand-in for Google Play services' maps internals: a map fragment's onResume, held for its delegate.
package app.play.sdk.core.lifecycle;

/** Hands the fragment's onResume to the delegate. */
public final class ResumeTask implements MapLifecycleDelegate.Task {

    private final MapLifecycleDelegate<?> lifecycle;

    public ResumeTask(MapLifecycleDelegate<?> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public int getState() {
        return 5;
    }

    @Override
    public void run() {
        lifecycle.loadedDelegate.onResume2();
    }
}
