/*
 * Passes every change of the search field's text on to the search view's query handling.
 */
package com.brivivel.android.app.widget.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.widget.search.SearchView;

/**
 * Forwards the changes of the search field to the search view.
 */
public class SearchTextWatcher implements TextWatcher {

    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for changes made by code as well as by typing, with the whole current text rather
        // than only the changed range.
        SearchView.handleQueryChanged(searchView, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
