/*
 * Turns each text change of one EditText into a call that carries that EditText and its full text
 * as a String.
 */
package com.brivivel.android.app.widget.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports the new text of an edit text to a {@link TextWatcherListener}.
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface TextWatcherListener {
        /**
         * Getting the view back lets one listener serve several fields.
         */
        void onTextChanged(EditText view, String text);
    }

    public final EditText view;
    public final TextWatcherListener listener;

    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        this.view = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener must not be null, since it is called without a check. The text is turned
        // into a String at this point.
        listener.onTextChanged(view, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
