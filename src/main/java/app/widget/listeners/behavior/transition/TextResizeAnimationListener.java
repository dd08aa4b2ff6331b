/*
 * Keeps a TextView consistent with a text-resize animation that is drawn through an overlay
 * drawable. On end, it removes the drawable from the overlay and restores the text, hint,
 * highlight and link colors captured at construction. On pause, it copies the drawable's current
 * font size, position and text color onto the real TextView and computes the right and bottom
 * padding from the animator's fraction. On resume, it sets the end size, padding and color. End
 * always restores the captured color list afterwards.
 */
package app.widget.listeners.behavior.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.TextView;

import com.brivivel.android.app.widget.behavior.transitions.TextResizeTransition;

public class TextResizeAnimationListener extends AnimatorListenerAdapter {

    public final TextResizeTransition transition;
    public final TextView textView;
    /**
     * The overlay drawable that is removed on end and read from on pause.
     */
    public final TextResizeTransition.ResizingTextDrawable drawable;
    public final ColorStateList textColors;
    public final ColorStateList hintColors;
    public final int highlightColor;
    public final ColorStateList linkColors;
    /**
     * Queried on pause for the animated fraction that drives the right and bottom padding.
     */
    public final ObjectAnimator animator;
    public final TextResizeTransition.TextResizeData startData;
    public final TextResizeTransition.TextResizeData endData;
    /**
     * Pixel font size applied on resume.
     */
    public final float finalFontSize;

    public TextResizeAnimationListener(TextResizeTransition transition,
                                       TextView textView,
                                       TextResizeTransition.ResizingTextDrawable drawable,
                                       ColorStateList textColors,
                                       ColorStateList hintColors,
                                       int highlightColor,
                                       ColorStateList linkColors,
                                       ObjectAnimator animator,
                                       TextResizeTransition.TextResizeData startData,
                                       TextResizeTransition.TextResizeData endData,
                                       float finalFontSize) {
        this.transition = transition;
        this.textView = textView;
        this.drawable = drawable;
        this.textColors = textColors;
        this.hintColors = hintColors;
        this.highlightColor = highlightColor;
        this.linkColors = linkColors;
        this.animator = animator;
        this.startData = startData;
        this.endData = endData;
        this.finalFontSize = finalFontSize;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Takes the overlay drawable off the view before restoring its own colors.
        textView.getOverlay().remove(drawable);
        textView.setTextColor(textColors);
        textView.setHintTextColor(hintColors);
        textView.setHighlightColor(highlightColor);
        textView.setLinkTextColor(linkColors);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Pixel units match the drawable's font size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, drawable.getFontSize());

        // Left and top come from the drawable's rounded position; for example, a drawable left of
        // 10.5 gives padding 11.
        int left = Math.round(drawable.getLeft());
        int top = Math.round(drawable.getTop());
        float fraction = animator.getAnimatedFraction();
        // Right and bottom padding come from TextResizeTransition.interpolate between the start
        // and end padding at the current fraction.
        int right = Math.round(TextResizeTransition.interpolate(
                startData.paddingRight, endData.paddingRight, fraction));
        int bottom = Math.round(TextResizeTransition.interpolate(
                startData.paddingBottom, endData.paddingBottom, fraction));
        textView.setPadding(left, top, right, bottom);

        // Matches the paused text color to the color the drawable is showing.
        textView.setTextColor(drawable.getTextColor());
    }

    @Override
    public void onAnimationResume(Animator animation) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalFontSize);
        // Resume jumps the view to the end padding rather than the paused values.
        textView.setPadding(endData.paddingLeft, endData.paddingTop, endData.paddingRight, endData.paddingBottom);
        // The single end color is later replaced by the textColors list when onAnimationEnd runs.
        textView.setTextColor(endData.textColor);
    }
}
