/*
 * Adds the polls fragment's item margin below every row of the polls list, read each time offsets
 * are measured.
 */
package app.client.ui.common.listeners.schedule;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;

public class PollsItemDecoration extends RecyclerView.ItemDecoration {
    public final SessionPollsFragment fragment;

    public PollsItemDecoration(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = layoutParams.getViewLayoutPosition();
        // The base overload zeroes outRect first, so e.g. mItemsMargin 12 leaves only a 12px
        // bottom offset.
        getItemOffsets(outRect, position, parent);

        outRect.bottom += fragment.mItemsMargin;
    }
}
