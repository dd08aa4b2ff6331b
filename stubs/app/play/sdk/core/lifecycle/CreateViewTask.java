// Stand-in for Google Play services' maps internals: a map fragment's onCreateView, held for its delegate.
package app.play.sdk.core.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Puts the delegate's view into the fragment's container (in place of a placeholder). */
public final class CreateViewTask implements MapLifecycleDelegate.Task {

    private final MapLifecycleDelegate<?> lifecycle;
    private final FrameLayout layout;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedInstanceState;

    public CreateViewTask(MapLifecycleDelegate<?> lifecycle, FrameLayout layout, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        this.lifecycle = lifecycle;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void run() {
        layout.removeAllViews();
        layout.addView(lifecycle.loadedDelegate.onCreateView2(inflater, container, savedInstanceState));
    }
}
