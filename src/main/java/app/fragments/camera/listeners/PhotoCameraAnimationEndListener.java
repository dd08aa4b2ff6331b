/*
 * Defers a camera-view update until an animation finishes. The fragment, view, delay and animate
 * flag are captured when the listener is built, and onAnimationEnd hands them unchanged to the
 * static PhotoCameraFragment.applyCameraView, so the values in force when the animation started
 * are the ones applied.
 */
package app.fragments.camera.listeners;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.utils.AnimationUtils;

public class PhotoCameraAnimationEndListener extends AnimationUtils.CommonAnimatorListener {

    public final PhotoCameraFragment fragment;
    public final View view;
    public final double delay;
    public final boolean animate;

    public PhotoCameraAnimationEndListener(PhotoCameraFragment fragment, View view, double delay, boolean animate) {
        this.fragment = fragment;
        this.view = view;
        this.delay = delay;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PhotoCameraFragment.applyCameraView(fragment, view, delay, animate);
    }
}
