/*
 * Tells DiffUtil how the recommended session list changed. Rows match by session id, and a matched
 * row counts as changed when its bookmark state differs. Both list sizes come from clampCount with
 * the same mode.
 */
package app.client.ui.common.listeners.schedule;

import androidx.recyclerview.widget.DiffUtil;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.schedule.SessionRecommendationsAdapter;
import com.brivivel.android.app.model.features.items.Session;

import java.util.List;

public class SessionRecommendationsDiffCallback extends DiffUtil.Callback {
    public final SessionRecommendationsAdapter adapter;
    public final List<Session> oldList;
    public final int mode;
    public final List newList;

    public SessionRecommendationsDiffCallback(SessionRecommendationsAdapter adapter, List<Session> oldList, int mode, List list) {
        this.adapter = adapter;
        this.oldList = oldList;
        this.mode = mode;
        this.newList = list;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Shrinking from two items to one always counts as a content change for the remaining item
        if (getOldListSize() == 2 && getNewListSize() == 1 && newItemPosition == 0) {
            // False makes DiffUtil report a change, so the remaining row is rebound even if its
            // bookmark state is the same.
            return false;
        }
        // Old state comes from the adapter's saved bookmarked ids, new state from the reminder
        // controller; e.g. an id in bookmarkedIds whose session is no longer bookmarked gives true
        // == false, a change.
        return adapter.bookmarkedIds.contains(oldList.get(oldItemPosition).id())
                == adapter.reminderController.isBookmarked(((Bookmarkable) newList.get(newItemPosition)));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // newList is raw, so each element is cast to Session; a non-Session element would throw
        // ClassCastException.
        return oldList.get(oldItemPosition).id().equals(((Session) newList.get(newItemPosition)).id());
    }

    @Override
    public int getNewListSize() {
        // Positions beyond the clamped count are never passed to the compare methods.
        return SessionRecommendationsAdapter.clampCount(newList, mode);
    }

    @Override
    public int getOldListSize() {
        return SessionRecommendationsAdapter.clampCount(oldList, mode);
    }
}
