/*
 * Adds a fixed gap below every item of a RecyclerView, reading the gap size from the attendee
 * profile fragment each time offsets are measured.
 */
package app.client.ui.common.listeners.profiles;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;

public class AttendeeProfileItemDecoration extends RecyclerView.ItemDecoration {

    public final AttendeeProfileFragment fragment;

    public AttendeeProfileItemDecoration(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = layoutParams.getViewLayoutPosition();
        // The position-based base overload sets outRect to all zeros, so the only offset left is
        // the bottom margin; e.g. mItemsMargin 16 gives (0, 0, 0, 16).
        getItemOffsets(outRect, position, parent);

        outRect.bottom += fragment.mItemsMargin;
    }
}
