/*
 * Makes a toggle button VISIBLE as soon as an animation it is attached to starts, so a fade-in is
 * seen from its first frame rather than running on a hidden view.
 */
package app.widget.listeners;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Makes the button visible when its fade in animation starts.
 */
public class ShowAnimatorListener extends AnimationUtils.CommonAnimatorListener {

    public final ToggleImageButton button;

    public ShowAnimatorListener(ToggleImageButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        button.setVisibility(View.VISIBLE);
    }
}
