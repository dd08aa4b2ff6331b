/*
 * Adds the fragment's item margin below each timeline row.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.TimeLineFragment;

public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {

    public final TimeLineFragment fragment;

    public TimeLineItemDecoration(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base overload takes the row's layout position and zeroes the rect, so the margin has
        // to be added after it and not before.
        super.getItemOffsets(outRect, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        outRect.bottom += fragment.mItemsMargin;
    }
}
