/*
 * Image button that keeps a checked flag, exposes it as the checked drawable state so state-list
 * drawables can react, and reports each change to an optional listener. A click flips the flag
 * before the normal click handling runs, so click listeners already see the new state. hide and
 * show fade the button out or in over 300 ms, and the attached animator listeners handle what
 * happens when the fade ends.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.brivivel.android.app.utils.AnimationUtils;

import app.widget.listeners.HideAnimatorListener;
import app.widget.listeners.ShowAnimatorListener;
import androidx.appcompat.widget.AppCompatImageButton;

public class ToggleImageButton extends AppCompatImageButton implements Checkable {

    public OnCheckedStateChanged checkStateListener;

    public interface OnCheckedStateChanged {
        void onCheckedStateChanged(boolean isChecked);
    }

    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
    public boolean checked;

    public ToggleImageButton(Context context) {
        this(context, null, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        // Only starts a fade-out while the button is visible; show mirrors this for the
        // non-visible case.
        if (getVisibility() == VISIBLE) {
            ObjectAnimator animator = AnimationUtils.fadeOut(this).setDuration(300);
            animator.addListener(new HideAnimatorListener(this));
            animator.start();
        }
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            ObjectAnimator animator = AnimationUtils.fadeIn(this).setDuration(300);
            animator.addListener(new ShowAnimatorListener(this));
            animator.start();
        }
    }

    public void setCheckStateListener(OnCheckedStateChanged checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Comparing first means refreshes and listener calls happen only on a real change, not
        // when the current value is set again.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            notifyCheckedStateChanged();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the checked attribute can be merged into the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    private void notifyCheckedStateChanged() {
        if (checkStateListener != null) {
            checkStateListener.onCheckedStateChanged(checked);
        }
    }
}
