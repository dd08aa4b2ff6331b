/*
 * Custom View that shows a circular progress indicator by drawing a CircularProgressDrawable
 * inside its padding, either spinning indeterminately or filled to progressValue out of
 * progressMax. Styled attributes set the colours, stroke width, limits, mode and the delay timings
 * handed to a DelayedProgressHelper. Visibility changes start and stop the drawable's animators.
 * show and hide change visibility directly, or go through the helper when delayedAppearance is
 * set. Attach and detach hook the drawable's callback and clear pending helper tasks, and instance
 * state saves max, value and mode.
 */
package com.brivivel.android.app.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.brivivel.android.app.R;

import java.util.concurrent.atomic.AtomicBoolean;
import app.widget.progress.ProgressViewSavedStateCreator;

public class MaterialProgressView extends View {

    public static final float START_SPIN_OFFSET = 90;
    public static final int DEFAULT_PROGRESS_STROKE_WIDTH = 3;
    public static final int DEFAULT_PROGRESS_MAX = 100;

    public final CircularProgressDrawable progressDrawable;
    public final DelayedProgressHelper delayedProgressHelper;

    /**
     * Starts true in the constructor, so attachToWindow clears callbacks only after a detach has
     * set it false.
     */
    public final AtomicBoolean isAttached;

    public boolean delayedAppearance;

    public int progressMax;
    public int progressValue;
    public boolean indeterminate;

    public MaterialProgressView(Context context) {
        this(context, null, 0);
    }

    public MaterialProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int colorBack = Color.parseColor("#28464d5c");
        int colorAccents = getAccentColor();
        int progressStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_PROGRESS_STROKE_WIDTH, context.getResources().getDisplayMetrics());

        // Attributes are read by raw index into the R.styleable.MaterialProgressView array, so
        // each index must match that attribute's position there.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MaterialProgressView, 0, 0);

        try {
            colorBack = array.getColor(0, colorBack);
            colorAccents = array.getColor(1, colorAccents);

            progressStrokeWidth = (int) array.getDimension(7, progressStrokeWidth);
            progressMax = array.getInt(5, DEFAULT_PROGRESS_MAX);
            progressValue = array.getInt(8, 0);

            indeterminate = array.getBoolean(4, false);
            delayedAppearance = array.getBoolean(3, false);
            int delayedAppearanceTimeout = array.getInt(2, 500);
            int delayedVisibilityTimeout = array.getInt(6, 500);

            delayedProgressHelper = new DelayedProgressHelper(delayedAppearanceTimeout, delayedVisibilityTimeout);
        } finally {
            array.recycle();
        }

        progressDrawable = new CircularProgressDrawable(colorBack, colorAccents, progressStrokeWidth);
        // An offset of 90 puts the arc start at the top when the rotation angle is 0, since
        // drawArc measures angles clockwise from three o'clock.
        progressDrawable.setCurrentGlobalAngleOffset(START_SPIN_OFFSET);
        updateProgress();


        if (getVisibility() == VISIBLE && !isInEditMode()) {
            progressDrawable.start(indeterminate);
        }

        isAttached = new AtomicBoolean(true);
    }

    private void attachToWindow() {
        // Marks the view attached and drops pending show/hide callbacks
        if (isAttached.compareAndSet(false, true)) {
            delayedProgressHelper.removeCallbacks(this);
        }
    }

    private int getAccentColor() {
        TypedValue typedValue = new TypedValue();

        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        int color = a.getColor(0, Color.GRAY);
        a.recycle();

        return color;
    }

    private void updateProgress() {
        if (!indeterminate) {
            // Maps the value onto degrees; for example, 25 of 100 gives 90. In indeterminate mode
            // the sweep animator owns the angle, so nothing is set.
            float progressAngle = progressValue * 360f / progressMax;
            progressDrawable.setCurrentSweepAngle(progressAngle);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.save();
        // The drawable's bounds start at 0,0 with the padded size, so the canvas is moved by the
        // left and top padding.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        progressDrawable.draw(canvas);
        canvas.restore();
    }

    public int getProgressMax() {
        return progressMax;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Routes the drawable's invalidateSelf calls to this view, which verifyDrawable accepts.
        progressDrawable.setCallback(this);
        attachToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without a callback, a drawable that keeps animating no longer invalidates the detached
        // view.
        progressDrawable.setCallback(null);
        if (isAttached.compareAndSet(true, false)) {
            delayedProgressHelper.removeCallbacks(this);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        ProgressViewSavedState ss = (ProgressViewSavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        progressMax = ss.progressMax;
        progressValue = ss.progressValue;
        indeterminate = ss.indeterminate;

        updateProgress();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ProgressViewSavedState ss = new ProgressViewSavedState(superState);

        ss.progressMax = progressMax;
        ss.progressValue = progressValue;
        ss.indeterminate = indeterminate;

        return ss;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        progressDrawable.setBounds(0, 0, w - getPaddingLeft() - getPaddingRight(),
                h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Guards a call made before the constructor has assigned the drawable.
        if (progressDrawable != null) {
            if (visibility == VISIBLE && !isInEditMode()) {
                progressDrawable.start(indeterminate);
            } else {
                progressDrawable.stop();
            }
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        // Stop comes first because start does nothing while running, and restarting applies the
        // new mode to the sweep animator.
        progressDrawable.stop();
        if (getVisibility() == VISIBLE && !isInEditMode()) {
            progressDrawable.start(indeterminate);
        }
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = Math.max(0, progressMax);
        updateProgress();
    }

    public void setProgressValue(int progressValue) {
        // Clamped against the current maximum only, so when raising both, setProgressMax must come
        // first.
        this.progressValue = Math.min(progressValue, this.progressMax);
        updateProgress();
    }

    /**
     * When isAttached is true, the view is marked attached first, which drops show or hide tasks
     * left over from before a detach.
     */
    public final void show(boolean isAttached) {
        if (isAttached) {
            attachToWindow();
        }
        // The helper applies its delay and minimum show time only with delayedAppearance;
        // otherwise visibility changes at once.
        if (delayedAppearance) {
            delayedProgressHelper.show(this);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public final void show() {
        show(false);
    }

    public final void hide() {
        if (delayedAppearance) {
            delayedProgressHelper.hide(this);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    /**
     * Carries progressMax, progressValue and indeterminate across instance-state saves, written
     * after the superclass state.
     */
    public static class ProgressViewSavedState extends BaseSavedState {

        public static final Parcelable.Creator<ProgressViewSavedState> CREATOR = new ProgressViewSavedStateCreator();

        public int progressMax;

        public int progressValue;

        public boolean indeterminate;

        public ProgressViewSavedState(Parcel in) {
            super(in);
        }

        public ProgressViewSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ProgressViewSavedStateParcelablePlease.writeToParcel(this, out, flags);
        }


    }
}
