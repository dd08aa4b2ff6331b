/*
 * Drives the participant list during scrolling. Starting a drag hides the keyboard and clears the
 * chip selection, and scrolling near the end asks the presenter for more participants.
 */
package app.fragments.chat.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;

public class ParticipantsScrollListener extends RecyclerView.OnScrollListener {

    public final SelectParticipantsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ParticipantsScrollListener(SelectParticipantsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            SelectParticipantsFragment.dispatchHideKeyboard(fragment);
            fragment.chipsHelper.clearSelection();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleThreshold = 30;
        // With 100 items and last visible position 75, 100 − 75 = 25 < 30, so loadMore runs. The
        // check runs on every scroll callback and repeats while the end stays near.
        if (layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() < visibleThreshold) {
            fragment.participantsPresenter.loadMore();
        }
    }
}
