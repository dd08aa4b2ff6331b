/*
 * Spaces grid items so gaps appear only between cells, never on the grid's outer edges.
 * getItemOffsets finds the item's row and column from its adapter position and the span count,
 * taking 1 column for any layout manager that isn't a GridLayoutManager. The row and column checks
 * assume every item spans one column.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BetweenGridItemsDecoration extends RecyclerView.ItemDecoration {

    /**
     * Added above every row after the first.
     */
    public int verticalMargin;
    /**
     * Split in half between the two cells on either side of a gap.
     */
    public int horizontalMargin;

    public BetweenGridItemsDecoration(int value) {
        this.verticalMargin = value;
        this.horizontalMargin = value;
    }

    public BetweenGridItemsDecoration(int verticalMargin, int horizontalMargin) {
        this.verticalMargin = verticalMargin;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int totalSpanCount = getTotalSpanCount(parent);

        // The first row gets no top offset, so spacing appears only between rows.
        if (isInTheFirstRow(adapterPosition, totalSpanCount)) {
            outRect.top = 0;
        } else {
            outRect.top = verticalMargin;
        }

        if (isFirstInRow(adapterPosition, totalSpanCount)) {
            outRect.left = 0;
        } else {
            // Each side of a gap gets half, so two neighbours together make the full margin. With
            // 3 columns and a margin of 16, position 4 gets 8 left and 8 right, position 5 gets 8
            // left and 0 right, and position 0 gets 0 left and 8 right. An odd margin loses one
            // pixel to integer division.
            outRect.left = horizontalMargin / 2;
        }

        if (isLastInRow(adapterPosition, totalSpanCount)) {
            outRect.right = 0;
        } else {
            outRect.right = horizontalMargin / 2;
        }
    }

    private int getItemSpanSize(RecyclerView parent, int adapterPosition) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup
                    = ((GridLayoutManager) layoutManager).getSpanSizeLookup();

            if (spanSizeLookup == null) {
                throw new NullPointerException();
            } else {
                return 1;
            }
        } else {
            return 1;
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

    private boolean isFirstInRow(int adapterPosition, int spanCount) {
        return adapterPosition % spanCount == 0;
    }

    private boolean isLastInRow(int adapterPosition, int spanCount) {
        // An item is last in its row when the next position would start a new row: with 3 columns,
        // position 5 is last because 6 % 3 == 0.
        return isFirstInRow(adapterPosition + 1, spanCount);
    }

    private boolean isInTheFirstRow(int adapterPosition, int spanCount) {
        // With 3 columns, positions 0 to 2 form the first row.
        return adapterPosition < spanCount;
    }
}
