/*
 * Sets a toggle button to GONE when an animation it is attached to ends, so the faded-out button
 * stops taking space and touches.
 */
package app.widget.listeners;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Hides the button when its fade out animation ends.
 */
public class HideAnimatorListener extends AnimationUtils.CommonAnimatorListener {

    public final ToggleImageButton button;

    public HideAnimatorListener(ToggleImageButton button) {
        this.button = button;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled fade still hides the
     * button.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        button.setVisibility(View.GONE);
    }
}
