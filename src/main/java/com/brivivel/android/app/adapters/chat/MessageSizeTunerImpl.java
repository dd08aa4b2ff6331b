/*
 * Works out the size of a message bubble so that an "edited" label fits beside the last line of
 * text when possible, and otherwise below it. init stores the parent layout and binds the message
 * and edited views. AdaptiveFrameLayout then calls onMeasure and reads the result through
 * getMeasuredWidth and getMeasuredHeight. onMeasure reads the current measured sizes of the parent
 * and both children, so its result is only meaningful after they have been measured.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.widget.AdaptiveFrameLayout;

public class MessageSizeTunerImpl implements AdaptiveFrameLayout.SizeTuner {

    public TextView messageView;
    public TextView editedView;

    /**
     * Result of the last onMeasure call; 0 before the first call.
     */
    public int width;
    public int height;
    public AdaptiveFrameLayout parentView;

    @Override
    public void init(AdaptiveFrameLayout view) {
        this.parentView = view;
        ButterKnife.bind(this, view);
    }

    @Override
    public int getMeasuredHeight() {
        return height;
    }

    @Override
    public int getMeasuredWidth() {
        return width;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no edited label, the parent's own measurement is kept unchanged.
        if (editedView.getVisibility() != View.VISIBLE) {
            width = parentView.getMeasuredWidth();
            height = parentView.getMeasuredHeight();
        } else if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            width = messageView.getMeasuredWidth() + editedView.getMeasuredWidth() + parentView.getPaddingLeft() + parentView.getPaddingRight();
            height = parentView.getMeasuredHeight();
        } else {
            int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Needs the message's text layout, which exists only after the TextView has been
            // measured.
            int lines = messageView.getLayout().getLineCount();

            if (lines > 1) {
                // Measures only the last line, since that is where the label would sit.
                int textWidth = (int) messageView.getPaint().measureText(
                    messageView.getText().toString(),
                    messageView.getLayout().getLineStart(lines - 1),
                    messageView.getLayout().getLineEnd(lines - 1)
                );

                textWidth += editedView.getMeasuredWidth() + parentView.getPaddingLeft() + parentView.getPaddingRight();

                width = parentView.getMeasuredWidth();

                // If the last line plus label and padding does not fit, the height grows to stack
                // the label under the text; the width stays the parent's.
                if (maxWidth < textWidth) {
                    height = messageView.getMeasuredHeight() + editedView.getMeasuredHeight() + parentView.getPaddingTop() + parentView.getPaddingBottom();
                } else {
                    height = parentView.getMeasuredHeight();
                }
            } else {
                int textWidth = messageView.getMeasuredWidth() + editedView.getMeasuredWidth() + parentView.getPaddingLeft() + parentView.getPaddingRight();

                // Example: max 300, message 180, label 60, padding 10+10 gives 260, which fits, so
                // width is 260; a 250px message gives 330, so width is the parent's and heights
                // stack.
                if (maxWidth < textWidth) {
                    width = parentView.getMeasuredWidth();
                    height = messageView.getMeasuredHeight() + editedView.getMeasuredHeight() + parentView.getPaddingTop() + parentView.getPaddingBottom();
                } else {
                    width = textWidth;
                    height = parentView.getMeasuredHeight();
                }
            }
        }
    }
}
