/*
 * When the animation ends, sets the app bar to the expanded or collapsed state given at
 * construction. The transition argument is accepted but not stored.
 */
package app.widget.listeners.behavior.transition;

import android.animation.Animator;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.behavior.transitions.AppBarTransition;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpandAnimationListener extends AnimationUtils.CommonAnimatorListener {

    public final AppBarLayout appBarLayout;
    public final boolean expanded;

    public AppBarExpandAnimationListener(AppBarTransition transition,
                                         AppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Passing false for animate makes setExpanded jump straight to the state instead of
        // starting a second animation after this one.
        this.appBarLayout.setExpanded(expanded, false);
    }
}
