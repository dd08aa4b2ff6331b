/*
 * Checkable poll answer row with two display states: a radio button for voting, or a letter, a
 * progress bar and a percentage for results. The constructor inflates its child layout, binds the
 * views, applies text, letter and progress from XML and makes the row clickable. A click flips
 * both the radio button and the inherited checked state, and setQuestionState and setResultState
 * swap which children are visible.
 */
package com.brivivel.android.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class PollOptionButton extends CheckableRelativeLayout implements Checkable  {
    public TextView optionTV;
    public RadioButton checkBox;
    public TextView letterTV;
    public SimpleProgressBar progressBar;
    public TextView percentTV;

    public PollOptionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.widget_poll_option, this, true);

        ButterKnife.bind(this, this);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.PollOptionButton);
            // Missing text or letter attributes give null and show as empty text. Progress
            // defaults to 50, so a row declared without a value shows 50%.
            CharSequence text = array.getText(1);
            CharSequence letter = array.getText(2);
            int progress = array.getInt(0, 50);
            array.recycle();

            setText(text);
            setLetter(letter);
            setProgress(progress);

        }
        // Runs even when attrs is null, so a row built without attributes is still clickable.
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        // Reads the radio button rather than the inherited field, and reports false while checkBox
        // is still null, as before binding.
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public boolean performClick() {
        // Toggles before the base click handling, so click listeners see the new checked state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        // The radio button is set on every call, but mChecked and the drawable state are updated
        // only when the value changes.
        if (checked != mChecked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    public void setLetter(CharSequence letter) {
        letterTV.setText(letter);
    }

    @SuppressLint("DefaultLocale")
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // Prints the integer followed by a percent sign; for example, 42 becomes "42%". The
        // doubled % escapes the sign in the format string.
        percentTV.setText(String.format("%d%%", progress));
    }

    public void setQuestionState() {
        setClickable(true);
        checkBox.setVisibility(VISIBLE);
        letterTV.setVisibility(INVISIBLE);
        progressBar.setVisibility(GONE);
        percentTV.setVisibility(GONE);
    }

    public void setResultState() {
        // With the row not clickable, taps no longer toggle it until setQuestionState makes it
        // clickable again.
        setClickable(false);
        checkBox.setVisibility(INVISIBLE);
        letterTV.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        percentTV.setVisibility(VISIBLE);
    }

    public void setText(CharSequence text) {
        optionTV.setText(text);
    }

    @Override
    public void toggle() {
        // Flips the radio button first and then the inherited checked state.
        checkBox.toggle();
        super.toggle();
    }
}
