package com.brivivel.android.app.widget.listeners;

import android.animation.Animator;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.search.SearchView;

/**
 * Focuses the search field and notifies the listener when the reveal animation of
 * the search view ends.
 */
public class OpenRevealListener extends AnimationUtils.CommonAnimatorListener {

    public final SearchView searchView;
    public final boolean focus;

    public OpenRevealListener(SearchView searchView, boolean focus) {
        this.searchView = searchView;
        this.focus = focus;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (focus) {
            searchView.searchEditText.requestFocus();
        }
        searchView.showKeyboard();
        SearchView.dispatchSearchViewOpened(searchView);
    }
}
