/*
 * Keeps the view from TransitionValues and a drawable array, and only the second drawable is ever
 * applied. The ToolbarBackgroundTransition argument is accepted but not stored.
 */
package app.widget.listeners.behavior.transition;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import androidx.transition.TransitionValues;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.behavior.transitions.ToolbarBackgroundTransition;

/**
 * Sets the second drawable as the view background when the animation
 * ends or is cancelled.
 */
public class ToolbarBackgroundRestoreListener extends AnimationUtils.CommonAnimatorListener {

    public final TransitionValues values;
    /**
     * Must hold at least two entries, or setting drawables[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Drawable[] drawables;

    public ToolbarBackgroundRestoreListener(ToolbarBackgroundTransition transition,
                                            TransitionValues values, Drawable[] drawables) {
        this.values = values;
        this.drawables = drawables;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        values.view.setBackground(drawables[1]);
    }

    /**
     * Handling cancel as well leaves an interrupted animation with the same background as one that
     * ran to the end.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        values.view.setBackground(drawables[1]);
    }
}
