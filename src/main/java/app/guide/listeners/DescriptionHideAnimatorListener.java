/*
 * Finishes a fade-out of a details fragment's "show more" view: when the animation ends, the view
 * is removed from layout and its alpha is reset.
 */
package app.guide.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;

public class DescriptionHideAnimatorListener extends AnimatorListenerAdapter {

    private final BaseDetailsFragment detailsFragment;

    public DescriptionHideAnimatorListener(BaseDetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        detailsFragment.mDescriptionShowMore.setVisibility(View.GONE);
        // Alpha is restored after hiding, so a later switch to VISIBLE shows the view fully opaque
        // instead of still faded.
        detailsFragment.mDescriptionShowMore.setAlpha(1f);
    }
}
