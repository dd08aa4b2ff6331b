// Stand-in for Google Play services' maps internals: a map fragment's onCreate, held for its delegate.
package app.play.sdk.core.lifecycle;

import android.os.Bundle;

/** Hands the fragment's onCreate to the delegate. */
public final class CreateTask implements MapLifecycleDelegate.Task {

    private final MapLifecycleDelegate<?> lifecycle;
    private final Bundle savedInstanceState;

    public CreateTask(MapLifecycleDelegate<?> lifecycle, Bundle savedInstanceState) {
        this.lifecycle = lifecycle;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void run() {
        lifecycle.loadedDelegate.onCreate(savedInstanceState);
    }
}
