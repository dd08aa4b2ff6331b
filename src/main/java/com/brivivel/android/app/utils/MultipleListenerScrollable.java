package com.brivivel.android.app.utils;

import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.utils.ScrollCallbacksDispatcher;

/**
 * A {@link Scrollable} that passes its scroll events on to any number of callbacks (the library view keeps one):
 * it installs a {@link ScrollCallbacksDispatcher} on the wrapped view and dispatches to {@link #childCallbacks}.
 */
public class MultipleListenerScrollable implements Scrollable {

    /**
     * The wrapped view; it keeps a single callback, which is the dispatcher installed by the
     * constructor.
     */
    public final Scrollable scrollable;
    /**
     * Copy-on-write, so a callback may add or remove callbacks while the list is being iterated.
     */
    public final List<ObservableScrollViewCallbacks> childCallbacks = new CopyOnWriteArrayList<>();

    public MultipleListenerScrollable(Scrollable scrollable) {
        this.scrollable = scrollable;
        // Done once here. setScrollViewCallbacks below changes only the child list and never
        // reinstalls this on the wrapped view.
        scrollable.setScrollViewCallbacks(new ScrollCallbacksDispatcher(this));
    }

    public void addScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        // Null is ignored. A callback already present is not added again, so it never hears an
        // event twice.
        if (callbacks != null && !childCallbacks.contains(callbacks)) {
            childCallbacks.add(callbacks);
        }
    }

    public void removeScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        childCallbacks.remove(callbacks);
    }

    /** Replaces all callbacks by the given one (none for null). */
    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        childCallbacks.clear();
        addScrollViewCallbacks(callbacks);
    }

    @Override
    public void scrollVerticallyTo(int y) {
        scrollable.scrollVerticallyTo(y);
    }

    @Override
    public int getCurrentScrollY() {
        return scrollable.getCurrentScrollY();
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        scrollable.setTouchInterceptionViewGroup(viewGroup);
    }
}
