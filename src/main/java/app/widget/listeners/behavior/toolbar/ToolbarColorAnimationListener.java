package app.widget.listeners.behavior.toolbar;

import android.animation.Animator;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.behavior.helpers.CardToolbarAnimationHelper;

/**
 * Sets the Toolbar Frame background drawable when the animation starts and,
 * unless the header is expanded, replaces it with a plain color when it ends.
 */
public class ToolbarColorAnimationListener extends AnimationUtils.CommonAnimatorListener {

    public final CardToolbarAnimationHelper toolbarHelper;
    public final int color;

    public ToolbarColorAnimationListener(CardToolbarAnimationHelper toolbarHelper, int color) {
        this.toolbarHelper = toolbarHelper;
        this.color = color;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The toolbar frame shows the helper's background drawable for the whole animation.
        toolbarHelper.toolbarFrame.setBackground(toolbarHelper.toolbarBackground);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Read at the end rather than at construction, so a header change during the animation is
        // respected.
        boolean headerExpanded = toolbarHelper.headerExpanded.get();
        // When expanded, the drawable stays as the background.
        if (!headerExpanded) {
            toolbarHelper.toolbarFrame.setBackgroundColor(color);
        }
    }
}
