/*
 * Enables the events home swipe-to-refresh only while the list is idle.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.EventsHomeFragment;

public class EventsHomeScrollListener extends RecyclerView.OnScrollListener {
    public final EventsHomeFragment fragment;

    public EventsHomeScrollListener(EventsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling both count as not idle, so a pull during a scroll or a fling can't
        // start a refresh.
        boolean enabled = newState == RecyclerView.SCROLL_STATE_IDLE;
        fragment.swipeRefreshLayout.setEnabled(enabled);
    }
}
