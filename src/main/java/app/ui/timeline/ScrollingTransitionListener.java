/*
 * Ties a layout manager's scrolling to a transition's lifecycle, switching it off in
 * onTransitionStart and back on in onTransitionEnd.
 */
package app.ui.timeline;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

/**
 * Blocks scrolling while the transition is playing
 */
public final class ScrollingTransitionListener extends TransitionListenerAdapter {

    public final LinearLayoutManagerExtended layoutManager;

    public ScrollingTransitionListener(LinearLayoutManagerExtended layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        layoutManager.setScrollingEnabled(false);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Scrolling is restored only here, so it stays off until the transition reports its end.
        layoutManager.setScrollingEnabled(true);
    }
}
