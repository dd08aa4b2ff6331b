/*
 * Forwards each scroll state change and scroll step of one day's session list to the parent
 * fragment, tagged with that day fragment's day.
 */
package app.client.ui.common.listeners.schedule;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.schedule.DayFragment;

public class SessionListScrollForwarder extends RecyclerView.OnScrollListener {
    public final DayFragment fragment;

    public SessionListScrollForwarder(DayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        fragment.parent.onSessionListScrollStateChanged(fragment.day, recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.parent.onSessionListScrolled(fragment.day, recyclerView, dx, dy);
    }
}
