/*
 * Clips a frame's content to a collapsed height and animates between that height and the full
 * content height. The state field drives onMeasure: collapsed caps the measured height at
 * collapsedHeight, the two animating states force animatedHeight, and expanded measures normally.
 * expand and collapse set the state and then either request a layout or start a HeightAnimation.
 * Each frame of that animation writes animatedHeight and requests a layout so that onMeasure picks
 * it up. getContentHeight measures the children without a height limit, so it gives the expanded
 * target only once the panel has a width.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

import app.widget.listeners.ExpandablePanelAnimationListener;

/**
 * Frame that shows its content cut to a collapsed height until it is expanded (by a click on
 * the panel, when clickable, or by {@link #expand(boolean)}).
 */
public class ExpandablePanel extends FrameLayout {

    /**
     * Collapsed height in dp, used when the layout gives none; the constructor converts it to
     * pixels.
     */
    public static final int DEFAULT_COLLAPSED_HEIGHT_DP = 120;
    /**
     * Animation length in milliseconds, used when the layout gives none.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 300;

    public enum State {
        collapsed, expanding, collapsing, expanded
    }

    /**
     * Starts expanded, so a panel shows all its content until collapse is called.
     */
    public State state = State.expanded;
    public int collapsedHeight;
    public int animationDuration;
    /**
     * Height in pixels that onMeasure forces while expanding or collapsing; only HeightAnimation
     * writes it.
     */
    public int animatedHeight;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes fall back to the defaults above when the layout does not set them; the
        // TypedArray is recycled right after reading.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, defStyleAttr, 0);
        collapsedHeight = a.getDimensionPixelSize(R.styleable.ExpandablePanel_collapsedHeight,
                Utils.dipToPixels(context, DEFAULT_COLLAPSED_HEIGHT_DP));
        animationDuration = a.getInt(R.styleable.ExpandablePanel_animationDuration, DEFAULT_ANIMATION_DURATION);
        a.recycle();

        // Goes through super to install the panel's own handler. A tap expands with animation only
        // from collapsed, so taps during an animation or on an expanded panel do nothing.
        super.setOnClickListener(view -> {
            if (state == State.collapsed) {
                expand(true);
            }
        });
        // Setting a click listener makes a view clickable, so this turns clicks off again until a
        // caller enables them.
        setClickable(false);
    }

    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
        // The new height takes effect on the next measure pass.
        requestLayout();
    }

    /**
     * @return the height the content needs at the current width
     */
    public int getContentHeight() {
        // Inner width without padding. Before the first layout getWidth is 0, so this returns 0
        // and isExpandable reports false.
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        final int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // UNSPECIFIED lets each child report its full height, without the bound of the panel's
        // current, possibly collapsed, height.
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Children that are GONE take no space, as in a frame layout.
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(widthSpec, heightSpec);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The tallest child plus its vertical margins wins, as in a frame; for example,
            // children of 200 px and of 150 px with 10 px margins above and below give 200.
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return height + getPaddingTop() + getPaddingBottom();
    }

    /**
     * @return true, when the content is higher than the collapsed height
     */
    public boolean isExpandable() {
        // Strictly greater, so content exactly as tall as the collapsed height is not expandable.
        return getContentHeight() > collapsedHeight;
    }

    public boolean isExpanded() {
        return state == State.expanded;
    }

    public void expand(boolean animate) {
        // Clears a running animation before the state is set, so the state written below is the
        // last one.
        clearAnimation();
        // Animates only when the panel has been laid out; with height 0 there is no starting
        // height, so the panel jumps straight to expanded.
        if (animate && getHeight() > 0) {
            state = State.expanding;
            // Grows from the current height, for example 120 px, to the measured content height,
            // for example 400 px.
            final Animation animation = new HeightAnimation(getHeight(), getContentHeight());
            animation.setAnimationListener(new ExpandablePanelAnimationListener(this));
            startAnimation(animation);
        } else {
            // Expanded measures with the parent's spec, so a layout pass alone shows the full
            // content.
            state = State.expanded;
            requestLayout();
        }
    }

    public void collapse(boolean animate) {
        clearAnimation();
        // Animates only when the panel is taller than the target; at or below collapsedHeight the
        // state switches at once.
        if (animate && getHeight() > collapsedHeight) {
            state = State.collapsing;
            final Animation animation = new HeightAnimation(getHeight(), collapsedHeight);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hands measuring over to the collapsed case in onMeasure, which caps the
                    // height at collapsedHeight.
                    state = State.collapsed;
                    requestLayout();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation(animation);
        } else {
            state = State.collapsed;
            requestLayout();
        }
    }

    public void toggle(boolean animate) {
        // An expanding panel counts as open, so a toggle during expansion reverses it from the
        // current height.
        if (state == State.expanded || state == State.expanding) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (state) {
            case collapsed:
                // First pass measures the natural height with no limit.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Content of 400 px with collapsedHeight 120 gives 120; content of 80 px gives 80.
                final int height = Math.min(getMeasuredHeight(), collapsedHeight);
                // Second pass fixes that height, so the children are laid out within the clipped
                // frame.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                break;

            case expanding:
            case collapsing:
                // The height follows the animation frame and ignores the parent's height spec.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(animatedHeight, MeasureSpec.EXACTLY));
                break;

            case expanded:
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
        }
    }

    /**
     * Changes the height of the panel from one value to another.
     */
    public class HeightAnimation extends Animation {
        public final int fromHeight;
        public final int toHeight;

        /**
         * Sets animatedHeight at once, so a measure pass that runs before the first frame already
         * uses the start height. The duration comes from the panel's animationDuration.
         */
        public HeightAnimation(int fromHeight, int toHeight) {
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            animatedHeight = fromHeight;
            setDuration(animationDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear mix of the two heights, truncated to int; going from 120 to 400 at 0.5 gives
            // 260.
            animatedHeight = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
            // Each frame requests a new measure pass so that onMeasure applies the new height.
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework that this animation changes the view's bounds.
            return true;
        }
    }
}
