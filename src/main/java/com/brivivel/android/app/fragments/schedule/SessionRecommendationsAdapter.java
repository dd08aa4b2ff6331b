/*
 * RecyclerView adapter for a strip of recommended sessions, showing at most maxItems of them. New
 * lists come in through submitSessions, which swaps the list and dispatches a DiffUtil result
 * built from the previous and new lists; refresh and hideSessions both go through that same path.
 * Each view holder wraps a SessionDelegate created in recommended-session mode, and binding
 * records the session's bookmark state in bookmarkedIds.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import app.client.ui.common.listeners.schedule.SessionRecommendationsDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class SessionRecommendationsAdapter extends RecyclerView.Adapter<SessionRecommendationsAdapter.ViewHolder> {

    public final SessionReminderController reminderController;
    public final int itemWidth;
    public final Action1<Session> clickListener;

    /**
     * Starts empty, so getItemCount is 0 until the first submitSessions.
     */
    public List<Session> sessions = Collections.emptyList();
    // maxItems stores maxItems set last time
    public int maxItems;

    /**
     * Ids of bound sessions that are bookmarked, set at bind time and on each change the delegate
     * reports. An id is only removed when reported unbookmarked, not when its session leaves the
     * list.
     */
    public Set<String> bookmarkedIds = new HashSet<>();

    /**
     * @param surroundingPadding horizontal padding around the pager, subtracted from the item width
     */
    public SessionRecommendationsAdapter(Context context,
                                         SessionReminderController reminderController,
                                         Action1<Session> clickListener,
                                         int surroundingPadding) {
        this.reminderController = reminderController;
        this.clickListener = clickListener;

        // Reserves the caller's padding plus 32 dp. Example: a 1080 px display, 24 px padding and
        // 32 dp = 96 px at density 3 give itemWidth 1080 - 120 = 960.
        final int horizontalPadding = surroundingPadding + Utils.dipToPixels(context, 16 + 16);
        this.itemWidth = Utils.getDisplaySize(context).x - horizontalPadding;
    }

    /**
     * The old list is captured before the swap so the diff compares old against new. The new list
     * is kept by reference, not copied, so the caller should not change it afterwards.
     */
    public void submitSessions(List<Session> sessions, int maxItems) {
        List<Session> prevSessions = this.sessions;
        this.sessions = sessions;
        this.maxItems = maxItems;
        DiffUtil
                .calculateDiff(new SessionRecommendationsDiffCallback(this, prevSessions, maxItems, sessions))
                .dispatchUpdatesTo(this);
    }

    /**
     * Visible count is the smaller of list size and limit: 7 sessions with a limit of 3 give 3,
     * and a limit of 0 gives 0.
     */
    public static int clampCount(List sessions, int count) {
        return Math.min(sessions.size(), count);
    }

    /**
     * Resubmits the current list and limit through the diff path.
     */
    public void refresh() {
        submitSessions(sessions, maxItems);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SessionDelegate sessionDelegate =
                SessionDelegate.recommendedSession(parent.getContext(), reminderController);
        sessionDelegate.setClickListener(clickListener);
        SessionDelegate.SessionViewHolder sessionViewHolder
                = sessionDelegate.createSessionViewHolder(parent);
        return new ViewHolder(sessionViewHolder.itemView, sessionDelegate, sessionViewHolder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A lone item is stretched to MATCH_PARENT, and with more items each uses the fixed
        // itemWidth. setLayoutParams is called again so the changed width takes effect on a
        // recycled view.
        if (getItemCount() == 1) {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
        final Session session = getItem(position);
        // Records the bookmark state at bind time, and the callback handed to bind keeps
        // bookmarkedIds in step with later changes.
        updateBookmark(session, reminderController.isBookmarked(session));
        holder.bind(session,
                    (Boolean show) -> updateBookmark(session, show));
    }

    public final void updateBookmark(Session session, Boolean show) {
        if (show) {
            bookmarkedIds.add(session.id());
        } else {
            bookmarkedIds.remove(session.id());
        }
    }

    public Session getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public int getItemCount() {
        return clampCount(sessions, maxItems);
    }

    /** ViewHolder for {@link SessionRecommendationsAdapter} */
    public static class ViewHolder extends AbstractItemViewHolder<Session> {
        public final SessionDelegate sessionDelegate;
        public final SessionDelegate.SessionViewHolder sessionViewHolder;

        public ViewHolder(View itemView,
                          SessionDelegate sessionDelegate,
                          SessionDelegate.SessionViewHolder sessionViewHolder) {
            super(itemView);
            this.sessionDelegate = sessionDelegate;
            this.sessionViewHolder = sessionViewHolder;
        }

        /**
         * Forwards the session and the bookmark callback to the delegate, which fills this
         * holder's session views.
         */
        public void bind(Session session, Action1<Boolean> updateBookmarkIds) {

            sessionDelegate.bindSessionViewHolder(sessionViewHolder, session, updateBookmarkIds);
        }
    }

    /**
     * Keeps the current order and drops each session whose id is in hideIds, then diffs the
     * result. maxItems is unchanged, so with 5 sessions and a limit of 3, hiding one visible
     * session moves the fourth into view.
     */
    public void hideSessions(List<String> hideIds) {
        List<Session> newVisible = new ArrayList<>(hideIds.size());
        for (Session s : sessions) {
            if (!hideIds.contains(s.id())) {
                newVisible.add(s);
            }
        }
        submitSessions(newVisible, maxItems);
    }
}
