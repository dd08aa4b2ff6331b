/*
 * Pages the attendee timeline. onScrolled records whether the latest step moved down, and
 * onScrollStateChanged reads that flag when scrolling stops. If the list then rests on its last
 * item, the id of the last activity item in the fragment's adapter is emitted so the next page can
 * be requested.
 */
package app.client.ui.common.listeners.profiles;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.AttendeeActivityItem;

import rx.Emitter;

public class AttendeeTimelineScrollListener extends RecyclerView.OnScrollListener {
    public final AttendeeProfileFragment fragment;
    public final Emitter<String> emitter;
    /**
     * True only when the latest scroll step moved down (dy > 0); upward or zero steps clear it.
     */
    public boolean loadingMore = false;

    public AttendeeTimelineScrollListener(AttendeeProfileFragment fragment, Emitter<String> emitter) {
        this.fragment = fragment;
        this.emitter = emitter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final int lastVisibleItem = fragment.mLayoutManager.findLastVisibleItemPosition();
            // With 20 items the end is reached at position 19 or later; with an empty adapter both
            // sides are -1, so the check passes.
            final boolean totalItemReach = lastVisibleItem >= fragment.mTimeLineAdapter.getItemCount() - 1;
            if (totalItemReach && loadingMore) {
                String lastId = null;
                int i = fragment.mTimeLineAdapter.getItemCount();
                // Walks back from the end, skipping trailing items that are not
                // AttendeeActivityItem; if none is found, lastId stays null.
                while (--i >= 0) {
                    final Identifiable item = fragment.mTimeLineAdapter.getItem(i);
                    if (item instanceof AttendeeActivityItem) {
                        lastId = item.getId();
                        break;
                    }
                }
                // Emits null when the adapter holds no activity item, including when it is empty.
                emitter.onNext(lastId);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        loadingMore = dy > 0;
    }
}
