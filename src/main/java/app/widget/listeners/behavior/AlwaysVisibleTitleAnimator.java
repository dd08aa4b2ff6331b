/*
 * Stateless singleton TitleAnimator whose onUpdate returns true every time, whatever state it is
 * called in.
 */
package app.widget.listeners.behavior;

import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

public final class AlwaysVisibleTitleAnimator implements AnimatableAppBarBehavior.TitleAnimator {
    public final static AlwaysVisibleTitleAnimator INSTANCE = new AlwaysVisibleTitleAnimator();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private AlwaysVisibleTitleAnimator() { }

    @Override
    public boolean onUpdate() {
        return true;
    }
}
