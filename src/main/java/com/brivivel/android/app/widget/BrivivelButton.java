/*
 * Builds a clickable, focusable frame whose label is a text view. The label is taken from an
 * optional subclass layout or, failing that, created and centered in code. The constructor first
 * inflates the layout from getLayoutResource(), then looks up the view with the id text, then
 * applies the styled text and text color to it. The text setters, the getter and setEnabled all go
 * through that one text view.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * The app's button: a clickable frame around a centered text ({@link #contentView}).
 * Subclasses can inflate their own layout ({@link #getLayoutResource()}); a view with the id
 * {@code text} in it is used as the text, otherwise a text view is added.
 */
public class BrivivelButton extends FrameLayout {

    /**
     * Alpha of the whole button while disabled; setEnabled puts it back to 1 when the button is
     * enabled again.
     */
    public static final float DISABLED_ALPHA = 0.5f;

    public TextView contentView;

    public BrivivelButton(Context context) {
        this(context, null);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialised and must not rely on them.
        final int layoutResource = getLayoutResource();
        if (layoutResource != 0) {
            LayoutInflater.from(context).inflate(layoutResource, this, true);
        }

        // If the id is missing or belongs to a view that is not a TextView, a new one is created,
        // so contentView is never null once the constructor returns.
        final View text = findViewById(R.id.text);
        if (text instanceof TextView) {
            contentView = (TextView) text;
        } else {
            contentView = new TextView(context);
            contentView.setId(R.id.text);
            contentView.setGravity(Gravity.CENTER);
            // Lets the label take the frame's pressed and enabled states, so a state-based text
            // color follows the button.
            contentView.setDuplicateParentStateEnabled(true);
            addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrivivelButton, defStyleAttr, 0);
        // Set even when android:text is absent; then getText returns null, which clears any text
        // the inflated layout had.
        contentView.setText(a.getText(R.styleable.BrivivelButton_android_text));
        // The color is applied only when one is given, so otherwise a color from the inflated
        // layout is kept.
        if (a.hasValue(R.styleable.BrivivelButton_android_textColor)) {
            contentView.setTextColor(a.getColorStateList(R.styleable.BrivivelButton_android_textColor));
        }
        a.recycle();

        setClickable(true);
        setFocusable(true);
    }

    /**
     * @return the layout inflated into the button, 0 for the plain text button
     */
    public int getLayoutResource() {
        return 0;
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }

    public void setText(int textRes) {
        contentView.setText(textRes);
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The label is disabled as well, so its color state list can show a disabled color; for
        // example, false gives the frame an alpha of 0.5.
        contentView.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
