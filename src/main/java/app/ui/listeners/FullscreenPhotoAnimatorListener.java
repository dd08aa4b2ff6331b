/*
 * Takes the fullscreen photo title and the toolbar out of the layout when the animation ends.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.utils.AnimationUtils;

public class FullscreenPhotoAnimatorListener extends AnimationUtils.CommonAnimatorListener {
    public final FullscreenPhotoGalleryFragment fragment;

    public FullscreenPhotoAnimatorListener(FullscreenPhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set at the end rather than the start, so both stay shown while the animation runs; GONE
        // also frees their layout space.
        fragment.photoTitle.setVisibility(View.GONE);
        fragment.toolbar.setVisibility(View.GONE);
    }
}
