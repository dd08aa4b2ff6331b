/*
 * Puts space between the items of a list laid out by a LinearLayoutManager, skipping items whose
 * view type appears in omitViewTypes. Horizontal lists get half the space on each side of a gap
 * and nothing on the outer edges; vertical lists get the full space below every item but the last.
 * Nothing is added when space is zero or negative or the list has one item.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BetweenItemsDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final Integer[] omitViewTypes;

    public BetweenItemsDecoration(int space) {
        // Passes an empty array so no view type is skipped.
        this(space, new Integer[]{});
    }

    public BetweenItemsDecoration(int space, Integer ... omitViewTypes) {
        this.space = space;
        this.omitViewTypes = omitViewTypes;
    }

    private boolean needToDraw(RecyclerView.Adapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);

        // A caller can pass null explicitly for the varargs, so the array is checked before
        // iterating.
        if (omitViewTypes != null) {
            for (int omitViewType : omitViewTypes) {
                if (viewType == omitViewType) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The layout position is used only for the base class reset; the spacing below uses the
        // adapter position.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();

        // Runs the base class's position-based overload first, so the rect starts from zero before
        // spacing is added.
        getItemOffsets(outRect, position, parent);

        if (space <= 0) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // Assumes a LinearLayoutManager (GridLayoutManager extends it); any other layout manager
        // fails this cast.
        LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
        // A single item has no neighbour, so it gets no spacing.
        if (count > 1 && needToDraw(adapter, itemPosition)) {
            if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                if (itemPosition >= 1) {
                    // With 3 items and space 10, item 0 gets 5 right, item 1 gets 5 on both sides
                    // and item 2 gets 5 left.
                    outRect.left = space / 2;
                }
                if (itemPosition < count - 1)  {
                    outRect.right = space / 2;
                }
            } else {
                if (itemPosition < count - 1) {
                    // Vertical lists put the whole gap below each item but the last, so the list
                    // has no trailing space.
                    outRect.bottom = space;
                }
            }
        }
    }
}
