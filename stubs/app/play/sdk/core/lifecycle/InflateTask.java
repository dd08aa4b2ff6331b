// Stand-in for Google Play services' maps internals: a map fragment's inflation, held for its delegate.
package app.play.sdk.core.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/** Hands the fragment's inflation (its map options in a bundle) to the delegate. */
public final class InflateTask implements MapLifecycleDelegate.Task {

    private final MapLifecycleDelegate<?> lifecycle;
    private final Activity activity;
    private final Bundle options;
    private final Bundle savedInstanceState;

    public InflateTask(MapLifecycleDelegate<?> lifecycle, Activity activity, Bundle options, Bundle savedInstanceState) {
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.options = options;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void run() {
        lifecycle.loadedDelegate.onInflate2(activity, options, savedInstanceState);
    }
}
