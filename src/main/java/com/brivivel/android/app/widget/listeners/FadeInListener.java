/*
 * Makes the button visible as its fade-in starts, so the rising alpha can be seen from the first
 * frame.
 */
package com.brivivel.android.app.widget.listeners;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageButton;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.search.SearchView;

/**
 * Shows the button when its fade in animation starts.
 */
public class FadeInListener extends AnimationUtils.CommonAnimatorListener {

    public final SearchView searchView;
    public final ImageButton button;

    public FadeInListener(SearchView searchView, ImageButton button) {
        this.searchView = searchView;
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Runs at the start rather than the end, because a view that stays hidden would show no
        // fade at all.
        button.setVisibility(View.VISIBLE);
    }
}
