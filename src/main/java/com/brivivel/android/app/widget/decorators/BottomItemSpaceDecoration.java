/*
 * Adds bottomSpace below every item in the last row, so the final row sits clear of the list's
 * bottom edge. The row is found by dividing positions by the span count, which is 1 unless the
 * layout manager is a GridLayoutManager, so plain lists pad only the final item.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BottomItemSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpace;

    public BottomItemSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Counted from the layout state rather than the adapter, so the row check uses the count
        // the current layout pass works with.
        int itemsTotalCount = state.getItemCount();
        int viewPosition = parent.getChildAdapterPosition(view);
        int spanCount = getTotalSpanCount(parent);

        if (isInTheLastRow(viewPosition, spanCount, itemsTotalCount)) {
            outRect.bottom = bottomSpace;
        }
    }

    private int getTotalSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            return 1;
        }
    }

    private boolean isInTheLastRow(int viewPosition, int spanCount, int itemsTotalCount) {
        // Integer division gives row numbers: with 7 items in 3 columns the last row is 6 / 3 = 2,
        // so position 6 gets the space and position 5 (row 1) does not.
        return viewPosition / spanCount == (itemsTotalCount - 1) / spanCount;
    }
}
