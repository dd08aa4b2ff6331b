/*
 * Edit text that clears its own focus when the back key is released, before the input method sees
 * the event. The event is still passed to the superclass, so normal back handling goes on.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text: drops its focus when the keyboard is closed with the back key.
 */
public class BrivivelEditText extends AppCompatEditText {

    public BrivivelEditText(Context context) {
        this(context, null);
    }

    public BrivivelEditText(Context context, AttributeSet attrs) {
        // Uses the appcompat editTextStyle attribute as the default style, so the view looks like
        // a standard edit text.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public BrivivelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Only the key-up triggers this, so one press clears focus once; the event is not
            // consumed here.
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
