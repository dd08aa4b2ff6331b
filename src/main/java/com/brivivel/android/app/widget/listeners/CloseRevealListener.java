/*
 * Tells the search view it is hidden once the closing reveal finishes, passing on whether to hide
 * the keyboard.
 */
package com.brivivel.android.app.widget.listeners;

import android.animation.Animator;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.search.SearchView;

/**
 * Hides the search view when its closing reveal animation ends.
 */
public class CloseRevealListener extends AnimationUtils.CommonAnimatorListener {

    public final SearchView searchView;
    public final boolean hideKeyboard;

    public CloseRevealListener(SearchView searchView, boolean hideKeyboard) {
        this.searchView = searchView;
        this.hideKeyboard = hideKeyboard;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator also calls onAnimationEnd after a cancel, so the hidden dispatch runs in
        // that case too.
        SearchView.dispatchSearchViewHidden(searchView, hideKeyboard);
    }
}
