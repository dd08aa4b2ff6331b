/*
 * Tracks one half of a DefaultItemAnimator change animation for info.newHolder, reporting with the
 * flag set to false. Start reports the change as starting. End unhooks the listener, restores
 * alpha 1 and zero translation, and reports the finish. It then removes newHolder from
 * changeAnimations and lets the animator check whether all work is done.
 */
package app.widget.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.brivivel.android.app.widget.DefaultItemAnimator;

public class ChangeOldAnimationListener extends AnimatorListenerAdapter {

    public final DefaultItemAnimator animator;
    public final DefaultItemAnimator.ChangeInfo info;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ChangeOldAnimationListener(DefaultItemAnimator animator,
                                      DefaultItemAnimator.ChangeInfo info,
                                      ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.info = info;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchChangeStarting(info.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching here stops the reused ViewPropertyAnimator from sending later events to this
        // listener.
        viewAnimator.setListener(null);
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        this.animator.dispatchChangeFinished(info.newHolder, false);
        // Removal happens before dispatchFinishedWhenDone so this holder is no longer listed when
        // the animator checks.
        this.animator.changeAnimations.remove(info.newHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
