/*
 * Draws a circular spinner: a background ring plus a progress arc whose start and length come from
 * two float properties. ObjectAnimators drive those properties through the public setters, and
 * each setter invalidates the drawable so draw runs again. In indeterminate mode a rotation
 * animator and a sweep animator run together, and the arc alternates between growing and
 * shrinking, with a rotation offset shifted at each switch. In determinate mode the sweep is set
 * from outside and only rotation runs. start and stop are guarded by the running flag, so a caller
 * changing mode while running must stop first.
 */
package com.brivivel.android.app.widget.progress;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.brivivel.android.app.utils.AnimationUtils;
import app.widget.progress.CircularProgressRepeatListener;

public class CircularProgressDrawable extends Drawable implements Animatable {

    public final static int ANGLE_ANIMATOR_DURATION = 2000;
    public final static int SWEEP_ANIMATOR_DURATION = 600;
    public final static int MIN_SWEEP_ANGLE = 30;
    public final static int MIN_SWEEP_PROGRESS = 5;
    public final static float MAX_SWEEP_ANGLE = 360;

    public final RectF bounds = new RectF();

    public final Paint backPaint;
    public final Paint progressPaint;

    public final Interpolator angelInterpolator;
    public final Interpolator sweepInterpolator;

    public boolean running;
    public boolean indeterminate;

    public ObjectAnimator objectAnimatorSweep;

    public ObjectAnimator objectAnimatorAngle;

    // Values used to animate the rotating circle
    public float currentGlobalAngle;

    public float currentSweepAngle;

    // Rotation counters
    public float currentGlobalAngleOffset;
    /**
     * False at construction, so the first indeterminate cycle takes the shrinking branch; it is
     * flipped only by toggleAppearingMode.
     */
    public boolean modeAppearing;
    public float borderWidth;


    public CircularProgressDrawable(int backColor, int progressColor, float borderWidth) {
        this.borderWidth = borderWidth;
        indeterminate = true;

        angelInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        sweepInterpolator = AnimationUtils.DECELERATE_INTERPOLATOR;


        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(borderWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        // Copying the progress paint gives the background circle the same stroke style and width,
        // so it draws as a ring in another colour.
        backPaint = new Paint(progressPaint);
        backPaint.setColor(backColor);
        setupAnimations();

    }

    public static void toggleAppearingModeFromAnimation(CircularProgressDrawable progressDrawable) {
        progressDrawable.toggleAppearingMode();
    }

    private void animateDeterminate(Canvas canvas) {
        final float startAngle = currentGlobalAngle - currentGlobalAngleOffset;
        // A floor of 5 degrees keeps a visible dot when progress is zero.
        float sweepAngle = Math.max(currentSweepAngle, MIN_SWEEP_PROGRESS);

        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
    }

    private void animateIndeterminate(Canvas canvas) {
        float startAngle = currentGlobalAngle - currentGlobalAngleOffset;
        float sweepAngle = currentSweepAngle;

        // The shrinking branch moves the head forward by the sweep and sets the length to 330
        // minus the sweep, so as the sweep animates from 0 to 300 the arc goes from 330 down to 30
        // degrees; the growing branch goes from 30 up to 330. At sweep 100 the arc is 230 degrees
        // starting 100 further on, versus 130 degrees from the base start.
        if (!modeAppearing) {
            startAngle += sweepAngle;
            sweepAngle = MAX_SWEEP_ANGLE - sweepAngle - MIN_SWEEP_ANGLE;
        } else {
            sweepAngle += MIN_SWEEP_ANGLE;
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
    }

    private void setupAnimations() {
        // With a single target value each animator starts from the value read through the matching
        // getter, and the property names must match the setter names that ObjectAnimator calls
        // reflectively.
        objectAnimatorAngle = ObjectAnimator.ofFloat(this, "currentGlobalAngle", 360f);
        objectAnimatorAngle.setInterpolator(angelInterpolator);
        objectAnimatorAngle.setDuration(ANGLE_ANIMATOR_DURATION);
        objectAnimatorAngle.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimatorAngle.setRepeatCount(ObjectAnimator.INFINITE);

        objectAnimatorSweep = ObjectAnimator.ofFloat(this, "currentSweepAngle", 300f);
        objectAnimatorSweep.setInterpolator(sweepInterpolator);
        objectAnimatorSweep.setDuration(SWEEP_ANIMATOR_DURATION);
        objectAnimatorSweep.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimatorSweep.setRepeatCount(ObjectAnimator.INFINITE);
        // Toggles the appearing mode on each sweep repeat
        objectAnimatorSweep.addListener(new CircularProgressRepeatListener(this));
    }

    private void toggleAppearingMode() {
        modeAppearing = !modeAppearing;
        if (modeAppearing) {
            // The 60 degree shift on entering appearing mode keeps the arc continuous. With g the
            // global angle and o the offset, a shrinking arc at sweep 300 spans g-o+300 to
            // g-o+330; after the shift, the growing arc at sweep 0 starts at g-o-60, the same
            // angle modulo 360. For example, an offset of 90 becomes 150.
            currentGlobalAngleOffset = (currentGlobalAngleOffset + MIN_SWEEP_ANGLE * 2) % MAX_SWEEP_ANGLE;
        }
    }

    /**
     * Becoming visible with restart starts the animators, and hiding stops them; becoming visible
     * without restart leaves them as they are.
     */
    private void updateAnimationState(boolean visible, boolean restart) {
        if (visible) {
            if (restart) {
                start();
            }
        } else {
            stop();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (isVisible()) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, backPaint);

            if (indeterminate) {
                animateIndeterminate(canvas);
            } else {
                animateDeterminate(canvas);
            }
        }
    }

    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Centres the largest square that fits: a wider rect is trimmed left and right, and a
        // taller one top and bottom. Every side is also pulled in by half the stroke plus half a
        // pixel so the stroke stays inside. Example: 100 by 60 with border 6 gives offsetW 20 and
        // a square from (23.5, 3.5) to (76.5, 56.5).
        int offsetW = (bounds.width() - bounds.height()) / 2;
        int offsetH = offsetW < 0 ? -offsetW : 0;
        offsetW = offsetW > 0 ? offsetW : 0;

        this.bounds.left = bounds.left + borderWidth / 2f + .5f + offsetW;
        this.bounds.right = bounds.right - borderWidth / 2f - .5f - offsetW;
        this.bounds.top = bounds.top + borderWidth / 2f + .5f + offsetH;
        this.bounds.bottom = bounds.bottom - borderWidth / 2f - .5f - offsetH;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter reach only the progress arc; the background ring keeps its own
        // paint.
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
    }

    public void setCurrentGlobalAngle(float currentGlobalAngle) {
        this.currentGlobalAngle = currentGlobalAngle;
        invalidateSelf();
    }

    public void setCurrentGlobalAngleOffset(float currentGlobalAngleOffset) {
        this.currentGlobalAngleOffset = currentGlobalAngleOffset;
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        this.currentSweepAngle = currentSweepAngle;
        invalidateSelf();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);

        updateAnimationState(visible, restart);
        return changed;
    }

    /**
     * If already running, start returns early, so only the drawing mode changes and the sweep
     * animator is neither started nor cancelled.
     */
    public void start(boolean indeterminate) {
        this.indeterminate = indeterminate;
        start();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }

        running = false;
        objectAnimatorAngle.cancel();
        objectAnimatorSweep.cancel();
        invalidateSelf();
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }

        running = true;
        objectAnimatorAngle.start();
        // Determinate mode keeps rotating but leaves the sweep to setCurrentSweepAngle.
        if (indeterminate) {
            objectAnimatorSweep.start();
        }
        invalidateSelf();
    }
}
