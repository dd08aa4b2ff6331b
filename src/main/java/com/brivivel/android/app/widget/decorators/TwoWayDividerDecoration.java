/*
 * Gives items of a vertical list a bottom offset and draws a divider in it, choosing the drawable
 * per position through dividerFor. Both getItemOffsets and onDraw call dividerFor, so the reserved
 * space and the drawing always agree. Items of the header view type get the header divider. Other
 * items get the item divider unless they are the last item or the next item is a header. Both
 * drawables are resolved once, in the constructor.
 */
package com.brivivel.android.app.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration of a vertical sectioned list with two kinds of dividers: one drawn below
 * the section headers (items of the given view type) and one drawn between the other items.
 * No item divider is drawn above a section header or below the last item.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable headerDivider;
    public final int headerViewType;
    public final Drawable itemDivider;

    public TwoWayDividerDecoration(Context context,
                                   int headerDividerRes,
                                   int headerViewType,
                                   int itemDividerRes) {
        this.headerDivider = ContextCompat.getDrawable(context, headerDividerRes);
        this.headerViewType = headerViewType;
        this.itemDivider = ContextCompat.getDrawable(context, itemDividerRes);
    }

    private Drawable dividerFor(RecyclerView parent, int position) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // No adapter, or a view being removed, means no divider and no offset.
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return null;
        }
        final int count = adapter.getItemCount();
        // Checked first, so a header gets its divider even when it is the last item.
        if (adapter.getItemViewType(position) == headerViewType) {
            return headerDivider;
        }
        // The bounds check keeps position + 1 inside the adapter. Example with types [header,
        // item, item, header, item]: 0 gets the header divider, 1 the item divider, 2 none because
        // the next item is a header, 3 the header divider, 4 none because it is last.
        if (position >= count - 1 || adapter.getItemViewType(position + 1) == headerViewType) {
            return null;
        }
        return itemDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final Drawable divider = dividerFor(parent, parent.getChildAdapterPosition(view));
        if (divider != null) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final Drawable divider = dividerFor(parent, parent.getChildAdapterPosition(child));
            if (divider == null) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            // The divider's alpha follows the child's, so a fading item fades its divider. It is
            // set on every draw because one drawable is shared by all children.
            divider.setAlpha((int) (child.getAlpha() * 255));
            divider.draw(c);
        }
    }
}
