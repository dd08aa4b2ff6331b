/*
 * Connects the generic load-more scroll listener to the events search screen. The base class
 * receives the top offset and the layout manager, and each loadMore call it makes asks the search
 * presenter for more results.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;

public class EventsSearchLoadMoreListener extends LoadMoreScrollListener {
    public final EventsSearchFragment fragment;

    public EventsSearchLoadMoreListener(EventsSearchFragment fragment, int topOffset, LinearLayoutManager layoutManager) {
        super(topOffset, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.eventsSearchPresenter.loadMore();
    }
}
