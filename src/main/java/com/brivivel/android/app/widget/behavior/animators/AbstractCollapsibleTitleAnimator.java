package com.brivivel.android.app.widget.behavior.animators;

import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Title state shared by the title animators. It starts collapsed, so each subclass must draw the
 * collapsed state itself at construction to match.
 */
public abstract class AbstractCollapsibleTitleAnimator implements AnimatableAppBarBehavior.TitleAnimator {

    public final AtomicBoolean collapsed = new AtomicBoolean(true);

    private void onStateChanged(boolean animate) {
        if (collapsed.get()) {
            showCollapsedState(animate);
        } else {
            showExpandedState(animate);
        }
    }

    public boolean isCollapsed() {
        return collapsed.get();
    }

    /**
     * Performs update job.
     *
     * @return true, if state has changed and must update itself, false otherwise
     */
    @Override
    public boolean onUpdate() {
        // Compare-and-set only succeeds when the stored state differs from the wanted one, so the
        // title is redrawn, with animation, only on a real flip.
        final boolean shouldCollapse = shouldCollapse();

        final boolean changed = collapsed.compareAndSet(!shouldCollapse, shouldCollapse);
        if (changed) {
            onStateChanged(true);
        }

        return changed;
    }

    /**
     * Forces state of the collapsed/expanded state of the toolbar.
     * Show collapsed if true, expanded otherwise.
     */
    public void setCollapsed(boolean isCollapsed) {
        // Redraws without animation even when the value is unchanged, so callers can use it to
        // re-render after data changes.
        collapsed.set(isCollapsed);
        onStateChanged(false);
    }

    public abstract boolean shouldCollapse();
    public abstract void showExpandedState(boolean animate);
    public abstract void showCollapsedState(boolean animate);
}
