/*
 * Hides the button once its fade-out finishes.
 */
package com.brivivel.android.app.widget.listeners;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageButton;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.search.SearchView;

/**
 * Hides the button when its fade out animation ends.
 */
public class FadeOutListener extends AnimationUtils.CommonAnimatorListener {

    public final SearchView searchView;
    public final ImageButton button;

    public FadeOutListener(SearchView searchView, ImageButton button) {
        this.searchView = searchView;
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift. This
        // also runs if the animation is cancelled.
        button.setVisibility(View.INVISIBLE);
    }
}
