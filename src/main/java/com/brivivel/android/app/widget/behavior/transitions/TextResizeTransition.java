/*
 * Animates a TextView whose font size differs between two scenes by drawing snapshots of its text
 * rather than laying the text out again on each frame. For each scene, captureValues stores the
 * font size together with a TextResizeData holding padding, size, gravity and color.
 * createAnimator lays the end view out in the start state and snapshots it, then does the same in
 * the end state. It then hides the real text with transparent colors and adds a
 * ResizingTextDrawable to the view's overlay. One ObjectAnimator drives that drawable's properties
 * by name, and a TextResizeAnimationListener receives the saved colors and the end state.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import app.widget.listeners.behavior.transition.TextResizeAnimationListener;

/**
 * Shared element transition of a {@link TextView} whose font size changes between the scenes.
 * <p>
 * The text is drawn as bitmaps of the start and the end state in the overlay of the text view:
 * the start bitmap is scaled up to the point where scaling the end bitmap looks better, then the
 * end bitmap is scaled to its final size. The text itself must not change, nor its gravity.
 */
public class TextResizeTransition extends Transition {

    public static final String PROPNAME_FONT_SIZE = "brivivel:TextResizeTransition:fontSize";
    /**
     * Holds a TextResizeData snapshot. It is stored beside the font size but is not listed in
     * PROPERTIES, so a change in it alone does not start the transition.
     */
    public static final String PROPNAME_DATA = "brivivel:TextResizeTransition:data";

    public static final String[] PROPERTIES = {
            // only a change of the font size makes this transition run
            PROPNAME_FONT_SIZE,
    };

    public TextResizeTransition() {
        // Restricts the targets to TextView instances; captureValues checks the type again because
        // it can be reached for any view.
        addTarget(TextView.class);
    }

    public TextResizeTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTarget(TextView.class);
    }

    /**
     * Linear interpolation where fraction 0 gives start and 1 gives end; values outside 0..1
     * extrapolate. For example, start 100, end 200 and fraction 0.25 give 125.
     */
    public static float interpolate(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    @Override
    public String[] getTransitionProperties() {
        return PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        // Non-TextView views store nothing, so createAnimator reads null data for them and returns
        // no animator.
        if (!(transitionValues.view instanceof TextView)) {
            return;
        }
        final TextView view = (TextView) transitionValues.view;
        transitionValues.values.put(PROPNAME_FONT_SIZE, view.getTextSize());
        transitionValues.values.put(PROPNAME_DATA, new TextResizeData(view));
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // A null means the view exists in only one of the scenes, so there is nothing to resize.
        if (startValues == null || endValues == null) {
            return null;
        }

        final TextResizeData startData = (TextResizeData) startValues.values.get(PROPNAME_DATA);
        final TextResizeData endData = (TextResizeData) endValues.values.get(PROPNAME_DATA);
        // The drawable positions both bitmaps with one gravity, so differing gravities cannot be
        // animated.
        if (startData == null || endData == null || startData.gravity != endData.gravity) {
            return null;
        }

        // Both snapshots are taken from the end view by laying it out first in the start state and
        // then in the end state; startValues.view is never drawn.
        final TextView textView = (TextView) endValues.view;

        float startFontSize = (Float) startValues.values.get(PROPNAME_FONT_SIZE);
        // Lays out the end view with the start padding, size, color and font size, so that the
        // width and bitmap describe the start scene; measureText measures the whole text as one
        // run.
        applyData(textView, startData, startFontSize);
        final float startWidth = textView.getPaint().measureText(textView.getText().toString());
        final Bitmap startBitmap = captureTextBitmap(textView);
        if (startBitmap == null) {
            // A font size of 0 marks a side without a bitmap, so that side is never used for
            // drawing.
            startFontSize = 0;
        }

        float endFontSize = (Float) endValues.values.get(PROPNAME_FONT_SIZE);
        // After this call the view stays in the end layout for the rest of the animation.
        applyData(textView, endData, endFontSize);
        final float endWidth = textView.getPaint().measureText(textView.getText().toString());
        final Bitmap endBitmap = captureTextBitmap(textView);
        if (endBitmap == null) {
            endFontSize = 0;
        }

        // Neither side could be captured (both content areas were empty), so there is nothing to
        // draw.
        if (startFontSize == 0 && endFontSize == 0) {
            return null;
        }

        // the text view draws nothing while the bitmaps are drawn in its overlay
        final ColorStateList textColors = textView.getTextColors();
        final ColorStateList hintColors = textView.getHintTextColors();
        final int highlightColor = textView.getHighlightColor();
        final ColorStateList linkColors = textView.getLinkTextColors();
        // The original colors are saved above before they are replaced, so the listener can
        // receive them.
        textView.setTextColor(Color.TRANSPARENT);
        textView.setHintTextColor(Color.TRANSPARENT);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setLinkTextColor(Color.TRANSPARENT);

        // startData.gravity equals endData.gravity here because of the earlier check.
        final ResizingTextDrawable drawable = new ResizingTextDrawable(textView, startData.gravity,
                startBitmap, startFontSize, startWidth, endBitmap, endFontSize, endWidth);
        textView.getOverlay().add(drawable);

        // The four bounds animate the content box: left is the left padding and right is the width
        // minus the right padding, so a width of 300 with a right padding of 16 gives 284. The
        // names resolve to the drawable's setters, so renaming those setters breaks the animation.
        final PropertyValuesHolder left =
                PropertyValuesHolder.ofFloat("left", startData.paddingLeft, endData.paddingLeft);
        final PropertyValuesHolder top =
                PropertyValuesHolder.ofFloat("top", startData.paddingTop, endData.paddingTop);
        final PropertyValuesHolder right = PropertyValuesHolder.ofFloat("right",
                startData.width - startData.paddingRight, endData.width - endData.paddingRight);
        final PropertyValuesHolder bottom = PropertyValuesHolder.ofFloat("bottom",
                startData.height - startData.paddingBottom, endData.height - endData.paddingBottom);
        final PropertyValuesHolder fontSize =
                PropertyValuesHolder.ofFloat("fontSize", startFontSize, endFontSize);

        final ObjectAnimator animator;
        // Animates the color with ArgbEvaluator only when it differs. Otherwise it is set once,
        // which installs the SRC_IN filter that paints the bitmap in that color.
        if (startData.textColor != endData.textColor) {
            final PropertyValuesHolder textColor = PropertyValuesHolder.ofObject("textColor",
                    new ArgbEvaluator(), startData.textColor, endData.textColor);
            animator = ObjectAnimator.ofPropertyValuesHolder(drawable,
                    left, top, right, bottom, fontSize, textColor);
        } else {
            drawable.setTextColor(endData.textColor);
            animator = ObjectAnimator.ofPropertyValuesHolder(drawable,
                    left, top, right, bottom, fontSize);
        }

        final TextResizeAnimationListener listener = new TextResizeAnimationListener(this, textView,
                drawable, textColors, hintColors, highlightColor, linkColors, animator,
                startData, endData, endFontSize);
        // Registered both as an end listener and as a pause listener.
        animator.addListener(listener);
        animator.addPauseListener(listener);
        return animator;
    }

    /**
     * Puts the view into a captured state immediately. It sets the font size in pixels, because
     * getTextSize reports pixels, forces the right and bottom edges to the captured size, and then
     * measures with EXACTLY specs and lays out at the same bounds, so that drawing reflects the
     * new state without waiting for a layout pass.
     */
    private static void applyData(TextView view, TextResizeData data, float fontSize) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        view.setPadding(data.paddingLeft, data.paddingTop, data.paddingRight, data.paddingBottom);
        view.setRight(view.getLeft() + data.width);
        view.setBottom(view.getTop() + data.height);
        view.setTextColor(data.textColor);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static Bitmap captureTextBitmap(TextView textView) {
        // The bitmap covers only the content area. For example, a 200x60 view with a padding of 8
        // on all sides gives a 184x44 bitmap.
        final int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        final int height = textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return null;
        }
        final Drawable background = textView.getBackground();
        // Removes the background while drawing so that only the text ends up in the bitmap; it is
        // restored afterwards.
        textView.setBackground(null);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Shifts the drawing by the negative padding so that the top-left corner of the content
        // lands at the bitmap's origin.
        canvas.translate(-textView.getPaddingLeft(), -textView.getPaddingTop());
        textView.draw(canvas);
        textView.setBackground(background);
        return bitmap;
    }

    /**
     * Draws the start or the end bitmap of the text scaled to the current font size.
     */
    public static class ResizingTextDrawable extends Drawable {
        public final TextView view;
        public final int horizontalGravity;
        public final int verticalGravity;
        public final Bitmap startBitmap;
        public final Bitmap endBitmap;
        /**
         * Bitmap filtering smooths the scaled text.
         */
        public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        public final float startFontSize;
        public final float endFontSize;
        public final float startWidth;
        public final float endWidth;
        /**
         * The mutable fields below are written by the ObjectAnimator through their setters, and
         * each write redraws the drawable.
         */
        public float fontSize;
        public float left;
        public float top;
        public float right;
        public float bottom;
        public int textColor;

        public ResizingTextDrawable(TextView view, int gravity,
                                    Bitmap startBitmap, float startFontSize, float startWidth,
                                    Bitmap endBitmap, float endFontSize, float endWidth) {
            this.view = view;
            // Splits the gravity so that draw can position each axis separately.
            this.horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            this.verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            this.startBitmap = startBitmap;
            this.endBitmap = endBitmap;
            this.startFontSize = startFontSize;
            this.endFontSize = endFontSize;
            this.startWidth = startWidth;
            this.endWidth = endWidth;
        }

        @Override
        public void invalidateSelf() {
            super.invalidateSelf();
            // Also invalidates the host text view so that its overlay is drawn again.
            view.invalidate();
        }

        public void setFontSize(float fontSize) {
            this.fontSize = fontSize;
            invalidateSelf();
        }

        public float getFontSize() {
            return fontSize;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
            // SRC_IN keeps only the bitmap's alpha, which holds the glyph shapes, and fills them
            // with textColor.
            paint.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
            invalidateSelf();
        }

        public int getTextColor() {
            return textColor;
        }

        public void setLeft(float left) {
            this.left = left;
            invalidateSelf();
        }

        public float getLeft() {
            return left;
        }

        public void setTop(float top) {
            this.top = top;
            invalidateSelf();
        }

        public float getTop() {
            return top;
        }

        public void setRight(float right) {
            this.right = right;
            invalidateSelf();
        }

        public float getRight() {
            return right;
        }

        public void setBottom(float bottom) {
            this.bottom = bottom;
            invalidateSelf();
        }

        public float getBottom() {
            return bottom;
        }

        @Override
        public void draw(Canvas canvas) {
            final int saveCount = canvas.save();
            // switch bitmaps nearer to the smaller font: scaled up text looks worse
            final float threshold = startFontSize / (startFontSize + endFontSize);
            // Progress maps the current font size to 0..1; for example, 21 between 14 and 28 gives
            // 0.5. When the two sizes are equal, the progress is 1 and the end bitmap is used.
            final float progress = endFontSize == startFontSize
                    ? 1f : (fontSize - startFontSize) / (endFontSize - startFontSize);
            // the drawn width is a smoother scale than the font size
            final float expectedWidth = interpolate(startWidth, endWidth, progress);
            // This reads as (progress below threshold and a start bitmap exists) or no end bitmap
            // exists.
            final boolean useStart = progress < threshold && startBitmap != null || endBitmap == null;
            final Bitmap bitmap = useStart ? startBitmap : endBitmap;
            // Scales the chosen bitmap so that its text width matches the interpolated width. For
            // example, widths of 100 and 200 at progress 0.5 expect 150, which gives an end-bitmap
            // scale of 0.75.
            final float scale = expectedWidth / (useStart ? startWidth : endWidth);
            final float tx = translation(horizontalGravity, left, right, bitmap.getWidth(), scale);
            final float ty = translation(verticalGravity, top, bottom, bitmap.getHeight(), scale);
            canvas.translate(tx, ty);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restoreToCount(saveCount);
        }

        /**
         * Returns the offset of the scaled bitmap between start and end. For example, for
         * horizontal centering with left 16, right 284, width 268 and scale 0.5, the result is
         * (300 - 134) / 2 = 83. Any gravity other than center or right/bottom uses start.
         */
        private float translation(int gravity, float start, float end, float size, float scale) {
            switch (gravity) {
                case Gravity.CENTER_HORIZONTAL:
                case Gravity.CENTER_VERTICAL:
                    return (start + end - size * scale) / 2f;
                case Gravity.RIGHT:
                case Gravity.BOTTOM:
                    return end - size * scale;
                default:
                    return start;
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Replaces the paint's filter, including the one installed by setTextColor.
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * The values of a text view, besides its font size, that the transition needs.
     */
    public static class TextResizeData {
        public final int paddingLeft;
        public final int paddingTop;
        public final int paddingRight;
        public final int paddingBottom;
        public final int width;
        public final int height;
        public final int gravity;
        public final int textColor;

        public TextResizeData(TextView textView) {
            this.paddingLeft = textView.getPaddingLeft();
            this.paddingTop = textView.getPaddingTop();
            this.paddingRight = textView.getPaddingRight();
            this.paddingBottom = textView.getPaddingBottom();
            // The view's size at capture time; applyData forces the view back to it.
            this.width = textView.getWidth();
            this.height = textView.getHeight();
            this.gravity = textView.getGravity();
            // The color for the view's current drawable state.
            this.textColor = textView.getCurrentTextColor();
        }
    }
}
