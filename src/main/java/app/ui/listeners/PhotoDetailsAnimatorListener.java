/*
 * When the photo details animation ends, this takes the social actions bar and the toolbar out of
 * the layout.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.utils.AnimationUtils;

public class PhotoDetailsAnimatorListener extends AnimationUtils.CommonAnimatorListener {
    public final PhotoDetailsFragment fragment;

    public PhotoDetailsAnimatorListener(PhotoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Applied only at the end, so both views remain visible for the whole animation.
        fragment.socialActionsView.setVisibility(View.GONE);
        fragment.toolbar.setVisibility(View.GONE);
    }
}
