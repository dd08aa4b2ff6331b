/*
 * Each time the drawable's animation repeats, this listener calls
 * CircularProgressDrawable.toggleAppearingModeFromAnimation with the drawable it was built with.
 */
package app.widget.progress;

import android.animation.Animator;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.progress.CircularProgressDrawable;

public class CircularProgressRepeatListener extends AnimationUtils.CommonAnimatorListener {
    public final CircularProgressDrawable drawable;
    public CircularProgressRepeatListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }
    @Override
    public void onAnimationRepeat(Animator animation) {
        // Only the repeat callback is overridden. A single-shot animation never repeats, so it
        // never triggers this toggle.
        CircularProgressDrawable.toggleAppearingModeFromAnimation(drawable);
    }
}
