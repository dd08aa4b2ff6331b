/*
 * Routes clicks to the events fragment's searchEvents(). The ButterKnife debouncing base class
 * calls doClick only for the clicks it lets through.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class SearchEventsClickListener extends DebouncingOnClickListener {

    public final EventsFragment fragment;

    /**
     * Only the fragment is kept; the view binding argument is not stored.
     */
    public SearchEventsClickListener(EventsFragment_ViewBinding viewBinding, EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.searchEvents();
    }
}
