package com.brivivel.android.app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} with empty methods: subclasses override the events they need.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * All three do nothing, so a subclass overrides only the events it needs.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
