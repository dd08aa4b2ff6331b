/*
 * Animates a just-sent own message so its bubble seems to grow out of the message input field.
 * onPrepareForAnimation measures the input field and the bubble on screen, captures start (input)
 * and end (bubble) values in a Properties snapshot, and puts the bubble in the start state, so it
 * must run before animate. animate runs a fast phase (size, horizontal offset, padding) and a slow
 * phase (vertical offset, text colour, background crossfade, scale) together, then a short slide
 * of the time label. Clipping is switched off while the animation runs so the bubble can draw
 * outside its parents. It is switched back on, and the end state applied, both on finish and on
 * cancel.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.StatefulEditText;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import app.chat.animation.MyMessageAddAnimatorListener;

public class MyMessageAddExecutorImpl implements ItemAnimationExecutor {
    /**
     * This is the share of the duration used by the fast phase, and also the keyframe fraction
     * where scale reaches its low point. For example, a duration of 350 gives a fast phase of 210
     * ms.
     */
    public static final float FAST_PHASE_FRACTION = 0.6f;

    public final MyMessageViewHolder holder;

    /**
     * These four views are filled by the generated binding when the constructor calls
     * ButterKnife.bind.
     */
    public LinearLayout chatContainer;
    public RecyclerView recyclerView;
    public StatefulEditText editText;
    public View footer;

    /**
     * This is the footer elevation to restore when clipping is switched back on. It is read from a
     * dimension resource during binding.
     */
    public int footerElevation;

    /**
     * This holds the full sequence (both phases, then the time slide) so that cancelling can stop
     * it.
     */
    public Animator propertiesAnimator;
    public Properties properties;

    public MyMessageAddExecutorImpl(MyMessageViewHolder holder, View parent) {
        this.holder = holder;
        // Binding looks up the chat container, list, input field and footer inside parent. If any
        // of them is missing, binding fails here.
        ButterKnife.bind(this, parent);
    }

    @Override
    public boolean onPrepareForAnimation() {
        // Bounds are taken in screen coordinates so that two views in different parents can be
        // compared. The bubble is measured before applyStartState changes its size and padding, so
        // its real end geometry is recorded.
        properties = new Properties(editText, getViewBounds(editText), holder, getViewBounds(holder.messageLayout));
        properties.applyStartState(holder);
        return true;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> startHook,
                        Action1<RecyclerView.ViewHolder> endHook) {
        // Clipping is turned off for the animation and turned back on in onAnimationFinished.
        enableViewClipping(false);

        // Each name must match a case in createPropertyValuesHolder, or an
        // IllegalArgumentException is thrown.
        final ValueAnimator fastPropertiesAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder("width"),
                properties.createPropertyValuesHolder("height"),
                properties.createPropertyValuesHolder("translationX"),
                properties.createPropertyValuesHolder("paddingLeft"),
                properties.createPropertyValuesHolder("paddingRight"),
                properties.createPropertyValuesHolder("paddingTop"),
                properties.createPropertyValuesHolder("paddingBottom")
        ).setDuration((long) (duration * FAST_PHASE_FRACTION));
        fastPropertiesAnimator.setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR);
        fastPropertiesAnimator.addUpdateListener(valueAnimator -> {
            // Values are read by name, so the left, top, right, bottom order of setPadding does
            // not depend on the order in which the holders were created.
            holder.messageLayout.setPadding(
                    (int) valueAnimator.getAnimatedValue("paddingLeft"),
                    (int) valueAnimator.getAnimatedValue("paddingTop"),
                    (int) valueAnimator.getAnimatedValue("paddingRight"),
                    (int) valueAnimator.getAnimatedValue("paddingBottom")
            );
            holder.messageLayout.setTranslationX((float) valueAnimator.getAnimatedValue("translationX"));

            // The cast assumes messageLayout sits in a LinearLayout.
            final ViewGroup.LayoutParams params = holder.messageLayout.getLayoutParams();
            final LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) params;
            llParams.width = (int) valueAnimator.getAnimatedValue("width");
            llParams.height = (int) valueAnimator.getAnimatedValue("height");
            // Width and height changes take effect only after a layout pass, so one is requested
            // on every frame.
            holder.messageLayout.requestLayout();
        });

        final ValueAnimator slowPropertiesAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder("translationY"),
                properties.createPropertyValuesHolder("textColor"),
                properties.createPropertyValuesHolder("backgroundAlpha"),
                properties.createPropertyValuesHolder("scale")
        ).setDuration(duration);
        slowPropertiesAnimator.setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR);
        // This phase runs for the whole duration, longer than the fast phase.
        slowPropertiesAnimator.addUpdateListener(valueAnimator -> {
            holder.messageLayout.setTranslationY((float) valueAnimator.getAnimatedValue("translationY"));
            holder.messageLayout.setScaleX((float) valueAnimator.getAnimatedValue("scale"));
            holder.messageLayout.setScaleY((float) valueAnimator.getAnimatedValue("scale"));
            holder.messageView.setTextColor((int) valueAnimator.getAnimatedValue("textColor"));

            // The two layers crossfade. At bgAlpha 128, the input background is drawn at 127 and
            // the bubble background at 128.
            final int bgAlpha = (int) valueAnimator.getAnimatedValue("backgroundAlpha");
            properties.crossfadeDrawable.getDrawable(0).setAlpha(255 - bgAlpha);
            properties.crossfadeDrawable.getDrawable(1).setAlpha(bgAlpha);
        });

        // The time slide has a fixed length of 150 ms, whatever duration is passed in.
        final ValueAnimator timeAnimator = ValueAnimator.ofPropertyValuesHolder(
                properties.createPropertyValuesHolder("timeTranslation")
        ).setDuration(150);
        timeAnimator.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
        timeAnimator.addUpdateListener(valueAnimator -> {
            // The time label is animated only if it was visible when measured. A start offset of 0
            // leaves it untouched.
            if (properties.startTimeTranslation != 0) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setTranslationY((float) valueAnimator.getAnimatedValue("timeTranslation"));
            }
        });

        // The fast and slow phases run at the same time, and the time slide follows them. With
        // duration 350, the whole run takes 350 + 150 = 500 ms.
        propertiesAnimator = AnimationUtils.together(
                fastPropertiesAnimator,
                slowPropertiesAnimator
        );

        propertiesAnimator = AnimationUtils.sequence(
                propertiesAnimator,
                timeAnimator
        );

        // The listener calls finishAnimation when the run ends, together with the start and end
        // hooks.
        propertiesAnimator.addListener(new MyMessageAddAnimatorListener(this, startHook, endHook));
        propertiesAnimator.start();
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder target) {
        return holder == target;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // propertiesAnimator is null if animate never ran. The rest state is applied anyway.
        if (propertiesAnimator != null) {
            propertiesAnimator.cancel();
        }

        onAnimationFinished();
        return true;
    }

    // entry point of the animator listeners in app.chat.animation
    public static void finishAnimation(MyMessageAddExecutorImpl executor) {
        executor.onAnimationFinished();
    }

    void onAnimationFinished() {
        enableViewClipping(true);

        // properties is null if onPrepareForAnimation never ran, and then only clipping is
        // restored.
        if (properties != null) {
            properties.applyEndState(holder);
        }
    }

    private void enableViewClipping(boolean enable) {
        // The footer elevation is set to -1 during the animation and restored to the bound
        // dimension afterwards.
        ViewCompat.setElevation(footer, enable ? footerElevation : -1);

        chatContainer.setClipChildren(enable);
        recyclerView.setClipChildren(enable);
        ((ViewGroup) holder.itemView).setClipChildren(enable);
        ((ViewGroup) holder.itemView).setClipToPadding(enable);
    }

    /**
     * The rectangle is the view's on-screen position plus its current measured width and height.
     */
    private Rect getViewBounds(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        final Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = location[0] + view.getWidth();
        rect.bottom = location[1] + view.getHeight();

        return rect;
    }

    // Start values come from the edit text, end values from the sent message bubble.
    private static class Properties {
        /**
         * Sizes are in pixels and are interpolated as ints, from the input field's size to the
         * bubble's size.
         */
        public final int startWidth;
        public final int endWidth;

        public final int startHeight;
        public final int endHeight;

        public final float startTranslationX;
        public final float endTranslationX;

        public final float startTranslationY;
        public final float endTranslationY;

        public final float startTimeTranslation;
        public final float endTimeTranslation;

        public final int textPaddingLeft;
        public final int messagePaddingLeft;

        public final int textPaddingRight;
        public final int messagePaddingRight;

        public final int textPaddingTop;
        public final int messagePaddingTop;

        public final int textPaddingBottom;
        public final int messagePaddingBottom;

        public final int textColor;
        public final int messageTextColor;

        /**
         * These are Drawable alpha values in the range 0 to 255. They drive the crossfade between
         * the two background layers.
         */
        public final int startBackgroundAlpha = 0;
        public final int endBackgroundAlpha = 255;

        public final Drawable background;
        public final LayerDrawable crossfadeDrawable;

        public Properties(EditText textView, Rect textRect, MyMessageViewHolder holder, Rect messageRect) {
            startWidth = textRect.width();
            endWidth = messageRect.width();

            startHeight = textRect.height();
            endHeight = messageRect.height();

            // The bubble starts shifted so its right edge lines up with the input field's right
            // edge. For example, an input right edge at 1000 and a bubble right edge at 980 give a
            // start offset of +20.
            startTranslationX = textRect.right - messageRect.right;
            endTranslationX = 0;

            // The bottom edges are lined up the same way. An input bottom at 1800 and a bubble
            // bottom at 1500 give a start offset of +300, and the bubble then rises to 0.
            startTranslationY = textRect.bottom - messageRect.bottom;
            endTranslationY = 0;

            // A visible time label starts pushed down by its own height. A hidden one has a start
            // offset of 0, which turns off every time-label step.
            startTimeTranslation = holder.timeView.getVisibility() == View.VISIBLE
                    ? holder.timeView.getHeight() : 0;
            endTimeTranslation = 0;

            textPaddingLeft = textView.getPaddingLeft();
            messagePaddingLeft = holder.messageLayout.getPaddingLeft();

            textPaddingRight = textView.getPaddingRight();
            messagePaddingRight = holder.messageLayout.getPaddingRight();

            textPaddingTop = textView.getPaddingTop();
            messagePaddingTop = holder.messageLayout.getPaddingTop();

            textPaddingBottom = textView.getPaddingBottom();
            messagePaddingBottom = holder.messageLayout.getPaddingBottom();

            // Only the default colour of each ColorStateList is used, so state-specific colours
            // are ignored.
            textColor = textView.getTextColors().getDefaultColor();
            messageTextColor = holder.messageView.getTextColors().getDefaultColor();

            background = holder.messageLayout.getBackground();
            // Edit text background below, message background on top; alphas are crossfaded
            crossfadeDrawable = new LayerDrawable(new Drawable[]{
                    textView.getBackground().getConstantState().newDrawable(),
                    background
            });
        }

        public PropertyValuesHolder createPropertyValuesHolder(String name) {
            switch (name) {
                case "translationY":
                    return PropertyValuesHolder.ofFloat(name, startTranslationY, endTranslationY);

                case "translationX":
                    return PropertyValuesHolder.ofFloat(name, startTranslationX, endTranslationX);

                case "width":
                    return PropertyValuesHolder.ofInt(name, startWidth, endWidth);

                case "height":
                    return PropertyValuesHolder.ofInt(name, startHeight, endHeight);

                case "paddingLeft":
                    return PropertyValuesHolder.ofInt(name, textPaddingLeft, messagePaddingLeft);

                case "paddingRight":
                    return PropertyValuesHolder.ofInt(name, textPaddingRight, messagePaddingRight);

                case "paddingTop":
                    return PropertyValuesHolder.ofInt(name, textPaddingTop, messagePaddingTop);

                case "paddingBottom":
                    return PropertyValuesHolder.ofInt(name, textPaddingBottom, messagePaddingBottom);

                case "textColor":
                    // ArgbEvaluatorCompat blends each colour channel separately. Interpolating the
                    // packed int directly would produce wrong intermediate colours.
                    return PropertyValuesHolder.ofObject(name, ArgbEvaluatorCompat.getInstance(), textColor, messageTextColor);

                case "backgroundAlpha":
                    return PropertyValuesHolder.ofInt(name, startBackgroundAlpha, endBackgroundAlpha);

                case "scale":
                    // The keyframe fractions apply to the slow animator's eased progress. The
                    // scale goes 1 → 0.9 → 1, reaching its lowest point at FAST_PHASE_FRACTION.
                    return PropertyValuesHolder.ofKeyframe(name,
                            Keyframe.ofFloat(0, 1f),
                            Keyframe.ofFloat(FAST_PHASE_FRACTION, 0.9f),
                            Keyframe.ofFloat(1f, 1f)
                    );

                case "timeTranslation":
                    return PropertyValuesHolder.ofFloat(name, startTimeTranslation, endTimeTranslation);
            }

            // Any name not listed above ends up here.
            throw new IllegalArgumentException("Unknown property: " + name);
        }

        /**
         * Replaces the crossfade layer with the bubble's own background and returns the size to
         * WRAP_CONTENT, so later text or layout changes resize the bubble normally.
         */
        public void applyEndState(MyMessageViewHolder holder) {
            holder.messageLayout.setScaleX(1f);
            holder.messageLayout.setScaleY(1f);
            holder.messageLayout.setTranslationX(endTranslationX);
            holder.messageLayout.setTranslationY(endTranslationY);
            holder.messageLayout.setPadding(
                    messagePaddingLeft,
                    messagePaddingTop,
                    messagePaddingRight,
                    messagePaddingBottom
            );
            holder.messageView.setTextColor(messageTextColor);
            // The alpha is set back to 255 because the crossfade changed the alpha of this same
            // drawable.
            background.setAlpha(endBackgroundAlpha);
            holder.messageLayout.setBackground(background);

            final ViewGroup.LayoutParams params = holder.messageLayout.getLayoutParams();
            final LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) params;
            llParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.messageLayout.requestLayout();
            // This mirrors the start-state check, so a label that was hidden at measuring time
            // keeps its visibility.
            if (startTimeTranslation != 0) {
                holder.timeView.setTranslationY(endTimeTranslation);
                holder.timeView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Places the bubble over the input field with the field's size, padding, text colour and
         * the crossfade background.
         */
        public void applyStartState(MyMessageViewHolder holder) {
            holder.messageLayout.setTranslationX(startTranslationX);
            holder.messageLayout.setTranslationY(startTranslationY);
            holder.messageLayout.setPadding(
                    textPaddingLeft,
                    textPaddingTop,
                    textPaddingRight,
                    textPaddingBottom
            );
            holder.messageView.setTextColor(textColor);
            holder.messageLayout.setBackground(crossfadeDrawable);

            final ViewGroup.LayoutParams params = holder.messageLayout.getLayoutParams();
            final LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) params;
            llParams.width = startWidth;
            llParams.height = startHeight;
            holder.messageLayout.requestLayout();

            if (startTimeTranslation != 0) {
                holder.timeView.setTranslationY(startTimeTranslation);
                // INVISIBLE keeps the label's layout space while it waits to slide in after the
                // main phases.
                holder.timeView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
