/*
 * Connects the chat list's paging to the presenter. LoadMoreScrollListener takes the visible
 * threshold and layout manager, and whenever it calls loadMore this listener asks
 * fragment.chatPresenter to loadPrevious.
 */
package app.fragments.chat.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;

public class LoadPreviousScrollListener extends LoadMoreScrollListener {

    public final ChatFragment fragment;

    public LoadPreviousScrollListener(ChatFragment fragment, int visibleThreshold, LinearLayoutManager layoutManager) {
        super(visibleThreshold, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.chatPresenter.loadPrevious();
    }
}
