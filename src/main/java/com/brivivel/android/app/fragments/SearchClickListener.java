/*
 * Routes clicks to the events home fragment's searchClicked(). The ButterKnife debouncing base
 * class calls doClick only for the clicks it lets through.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class SearchClickListener extends DebouncingOnClickListener {

    public final EventsHomeFragment fragment;

    /**
     * Only the fragment is kept; the view binding argument is not stored.
     */
    public SearchClickListener(EventsHomeFragment_ViewBinding viewBinding, EventsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.searchClicked();
    }
}
