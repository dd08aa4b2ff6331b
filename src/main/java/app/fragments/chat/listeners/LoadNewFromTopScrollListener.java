/*
 * Hooks the chat list's top-edge paging to the presenter. The LoadMoreFromTopScrollListener base
 * class receives the threshold and layout manager, and its loadMore callback is answered by
 * calling chatPresenter.loadNew on the fragment.
 */
package app.fragments.chat.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.widget.listeners.LoadMoreFromTopScrollListener;

public class LoadNewFromTopScrollListener extends LoadMoreFromTopScrollListener {

    public final ChatFragment fragment;

    public LoadNewFromTopScrollListener(ChatFragment fragment, int visibleThreshold, LinearLayoutManager layoutManager) {
        super(visibleThreshold, layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.chatPresenter.loadNew();
    }
}
