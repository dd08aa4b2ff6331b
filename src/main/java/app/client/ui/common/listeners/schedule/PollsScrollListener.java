/*
 * Pushes a null signal into the polls fragment's scrolls stream on every scroll step, whatever its
 * direction or distance.
 */
package app.client.ui.common.listeners.schedule;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;

public class PollsScrollListener extends RecyclerView.OnScrollListener {
    public final SessionPollsFragment fragment;

    public PollsScrollListener(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.scrolls.onNext((Void) null);
    }
}
