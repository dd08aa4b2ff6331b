/*
 * Finishes a fade of the ads gallery controls by fixing the group at the target alpha and then
 * making it gone or visible according to the flag.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.fragments.AdsGalleryFragment;

public class AdsGalleryAnimatorListener extends AnimatorListenerAdapter {
    public final AdsGalleryFragment fragment;
    public final float targetAlpha;
    public final boolean hideControls;

    public AdsGalleryAnimatorListener(AdsGalleryFragment fragment, float targetAlpha, boolean hideControls) {
        this.fragment = fragment;
        this.targetAlpha = targetAlpha;
        this.hideControls = hideControls;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator also calls this after a cancel, so the group lands on the target state
        // either way.
        fragment.mControlsViewGroup.setAlpha(targetAlpha);
        fragment.mControlsViewGroup.setVisibility(hideControls ? View.GONE : View.VISIBLE);
    }
}
