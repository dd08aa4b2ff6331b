/*
 * Reserves space for a divider drawable next to each item of a RecyclerView and draws the divider
 * into that space, beneath the items. getItemOffsets reserves the divider's intrinsic height
 * (vertical) or width (horizontal) after every item but the last. It also reserves space before
 * the first item and after the last when the flags ask for it. onDraw applies the same position
 * rules to place the drawable against each visible child. Orientation comes from a
 * LinearLayoutManager and is taken as vertical for any other layout manager, and a null divider
 * turns off both offsets and drawing.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the items of a linear list, optionally also before the
 * first and after the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final boolean showFirstDivider;
    public final boolean showLastDivider;

    public DividerItemDecoration(Drawable divider) {
        // Dividers only between items, none at the two ends.
        this(divider, false, false);
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this.divider = divider;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call clears the rect, so an item that gets no divider keeps a zero offset.
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }

        final int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Uses the state's item count, so "last item" matches what is being laid out. Example with
        // 3 items and both flags off: positions 0 and 1 get a bottom offset, position 2 gets none.
        final int count = state.getItemCount();
        final boolean vertical = getOrientation(parent) == LinearLayoutManager.VERTICAL;

        if (position == 0 && showFirstDivider) {
            if (vertical) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        }
        if (position < count - 1 || showLastDivider) {
            if (vertical) {
                outRect.bottom = divider.getIntrinsicHeight();
            } else {
                outRect.right = divider.getIntrinsicWidth();
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        final boolean vertical = getOrientation(parent) == LinearLayoutManager.VERTICAL;
        final int count = state.getItemCount();
        final int childCount = parent.getChildCount();

        // Only attached children are visited, so dividers of items scrolled off screen are not
        // drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (vertical) {
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                final int size = divider.getIntrinsicHeight();
                if (position == 0 && showFirstDivider) {
                    // The first divider ends just above the child's top margin, inside the offset
                    // reserved for it, and the translation makes it follow item animations.
                    // Example: child top 100, margin 0, divider height 2 draws from 98 to 100.
                    final int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    divider.setBounds(left, bottom - size, right, bottom);
                    divider.draw(c);
                }
                if (position < count - 1 || showLastDivider) {
                    // Starts right below the child and its bottom margin, filling the space
                    // reserved in getItemOffsets.
                    final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                    divider.setBounds(left, top, right, top + size);
                    divider.draw(c);
                }
            } else {
                final int top = parent.getPaddingTop();
                final int bottom = parent.getHeight() - parent.getPaddingBottom();
                final int size = divider.getIntrinsicWidth();
                if (position == 0 && showFirstDivider) {
                    // Horizontal mirror of the vertical case: the first divider ends at the
                    // child's left edge, less its margin.
                    final int right = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
                    divider.setBounds(right - size, top, right, bottom);
                    divider.draw(c);
                }
                if (position < count - 1 || showLastDivider) {
                    // Starts right after the child and its right margin, with the same translation
                    // so it moves with the item.
                    final int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                    divider.setBounds(left, top, left + size, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
