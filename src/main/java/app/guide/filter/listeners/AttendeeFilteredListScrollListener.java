/*
 * Drives the filtered attendee list as it scrolls. Each scroll event first updates the fragment's
 * sticky header against the attendee adapter, then asks the search presenter for more results when
 * the loaded items are nearly used up.
 */
package app.guide.filter.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;

public class AttendeeFilteredListScrollListener extends RecyclerView.OnScrollListener {
    public final AttendeeFilteredListFragment fragment;
    public final LinearLayoutManager layoutManager;

    public AttendeeFilteredListScrollListener(AttendeeFilteredListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager  = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // do nothing
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, fragment.mAttendeeAdapter);
        // Load the next page when fewer than five items remain below the visible ones
        if (layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() < 5) {
            // For example, with 40 items and position 36 last visible, 40 - 36 = 4, so loadMore
            // runs. It runs again on every later scroll event, in either direction, while the gap
            // stays under five.
            fragment.attendeeSearchPresenter.loadMore();
        }
    }
}
