/*
 * Bridges scroll pagination to the attendee presenter: when the inherited scroll logic calls
 * loadMore, the request is passed on as an end-of-list event.
 */
package app.attendees.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;

/**
 * Fragment's scroll pagination logic
 */
public class AttendeeLoadMoreListener extends LoadMoreScrollListener {

    public final AttendeeFragment fragment;

    public AttendeeLoadMoreListener(AttendeeFragment fragment,
                      int minItemCount, LinearLayoutManager layoutManager) {
        // minItemCount and the layout manager go to the base class, which holds the scroll state.
        super(minItemCount, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        // The presenter decides whether another page is fetched.
        fragment.presenter.onListEndReached();
    }
}
