/*
 * Implements the observable-scroll callbacks by walking the scrollable's childCallbacks on every
 * event. Each child receives the same arguments, in the collection's iteration order.
 */
package app.utils;

import com.brivivel.android.app.utils.MultipleListenerScrollable;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

/**
 * A helper class to repack {@link com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks}
 * calls to the multiple callbacks
 */
public class ScrollCallbacksDispatcher implements ObservableScrollViewCallbacks {

    public final MultipleListenerScrollable scrollable;

    public ScrollCallbacksDispatcher(MultipleListenerScrollable scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The list is read afresh at each event, so children added to or removed from the
        // scrollable between events take effect on the next event.
        for (ObservableScrollViewCallbacks child : scrollable.childCallbacks) {
            child.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        for (ObservableScrollViewCallbacks child : scrollable.childCallbacks) {
            child.onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // The final scroll state reaches every child unchanged.
        for (ObservableScrollViewCallbacks child : scrollable.childCallbacks) {
            child.onUpOrCancelMotionEvent(scrollState);
        }
    }
}
