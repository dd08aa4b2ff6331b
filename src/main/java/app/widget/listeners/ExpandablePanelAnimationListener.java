/*
 * Animation listener that acts only when the animation ends; the start and repeat callbacks are
 * empty.
 */
package app.widget.listeners;

import android.view.animation.Animation;

import com.brivivel.android.app.widget.ExpandablePanel;

/**
 * Set ExpandablePanel state to "expanded", when view animation ends
 */
public class ExpandablePanelAnimationListener implements Animation.AnimationListener {

    public final ExpandablePanel panel;

    public ExpandablePanelAnimationListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The state field is assigned directly, so until the animation ends the panel keeps
        // whatever state it had before.
        panel.state = ExpandablePanel.State.expanded;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
