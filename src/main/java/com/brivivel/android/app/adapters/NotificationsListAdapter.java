/*
 * Flattens notifications grouped by container into one list in which each non-null container is
 * followed by its notifications. The list is rendered through an AdapterDelegatesManager that
 * holds one section-header delegate and four notification delegates. setItems runs in a fixed
 * order: it passes the last-viewed date to the notification delegates, rebuilds the flat list,
 * recomputes the section tables and then notifies. The tables sectionPositions, itemSections and
 * sections back the StickyHeaderSectionIndexer methods, which a sticky header layout uses to map
 * between positions and sections and to bind the floating header.
 */
package com.brivivel.android.app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.notifications.AnnouncementDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.LikeDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.MentionDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.NotificationSectionDelegate;
import com.brivivel.android.app.adapters.delegates.notifications.ReplyDelegate;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

@SuppressWarnings("unchecked")
public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StickyHeaderSectionIndexer {

    /**
     * The header delegate is registered under the fixed id 0; the manager assigns ids to the
     * delegates added without one.
     */
    public static final int VIEW_TYPE_HEADER = 0;

    /**
     * A mixed list of NotificationContainer headers and Notification objects; the delegate for
     * each position is chosen by the item stored there.
     */
    public final List<Object> items = new ArrayList<>();

    public final NotificationSectionDelegate sectionDelegate = new NotificationSectionDelegate();
    public final AnnouncementDelegate announcementDelegate = new AnnouncementDelegate();
    public final ReplyDelegate replyDelegate = new ReplyDelegate();
    public final MentionDelegate mentionDelegate = new MentionDelegate();
    public final LikeDelegate likeDelegate = new LikeDelegate();

    public final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<List<Object>>()
        .addDelegate(VIEW_TYPE_HEADER, sectionDelegate)
        .addDelegate(announcementDelegate)
        .addDelegate(replyDelegate)
        .addDelegate(mentionDelegate)
        .addDelegate(likeDelegate);

    /**
     * The start position in items of each section, in the same order as sections.
     */
    public List<Integer> sectionPositions;
    public NotificationContainer[] sections;
    /**
     * For each item position, the index of its section, or -1 for items that come before the first
     * container.
     */
    public int[] itemSections;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns -1 for an out-of-range index, or when setItems has not run yet and the tables
        // are null.
        if (sectionIndex < 0
            || sectionPositions == null
            || sectionIndex >= sectionPositions.size()) {
            return -1;
        }
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (itemSections == null || itemSections.length == 0 || position < 0) {
            return -1;
        }
        // Positions past the end clamp to the last item's section, for example length 5 with
        // position 9 reads itemSections[4].
        if (position > itemSections.length - 1) {
            position = itemSections.length - 1;
        }
        return itemSections[position];
    }

    @Override
    public NotificationContainer[] getSections() {
        return sections;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeId) {
        return delegatesManager.onCreateViewHolder(parent, viewTypeId);
    }

    public void setItems(Map<NotificationContainer, List<Notification>> containers, Date lastViewedUpdatesDate) {
        updateDelegates(lastViewedUpdatesDate);
        updateItems(containers);
        clearSections();
        buildSections();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Action1<Object> listener) {
        // Announcements get no click listener here, so only reply, mention and like rows forward
        // clicks.
        replyDelegate.setClickListener(listener::call);
        mentionDelegate.setClickListener(listener::call);
        likeDelegate.setClickListener(listener::call);
    }

    public void setOnSectionClearListener(Action1<NotificationContainer> listener) {
        sectionDelegate.setClickListener(listener);
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex) {
        final NotificationSectionDelegate.HeaderViewHolder vh =
            new NotificationSectionDelegate.HeaderViewHolder(headerLayout);
        // A fresh holder wraps the header layout on every call; sectionIndex must be a valid index
        // into sections, which is null until setItems has run.
        final NotificationContainer item = getSections()[sectionIndex];
        sectionDelegate.bindItem(vh, item);
    }

    /**
     * For example, items C0, n, n, C1, n give sectionPositions [0, 3], itemSections [0, 0, 0, 1,
     * 1] and sections [C0, C1].
     */
    private void buildSections() {
        final List<NotificationContainer> containers = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        itemSections = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            if (item instanceof NotificationContainer) {
                containers.add((NotificationContainer) item);
                sectionPositions.add(i);
            }
            // containers.size() - 1 stays -1 until the first container is seen.
            itemSections[i] = containers.size() - 1;
        }
        sections = new NotificationContainer[containers.size()];
        containers.toArray(sections);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    /**
     * The four notification delegates share one last-read date; the section delegate does not
     * receive it.
     */
    private void updateDelegates(Date lastViewedUpdatesDate) {
        replyDelegate.setLastRead(lastViewedUpdatesDate);
        announcementDelegate.setLastRead(lastViewedUpdatesDate);
        mentionDelegate.setLastRead(lastViewedUpdatesDate);
        likeDelegate.setLastRead(lastViewedUpdatesDate);
    }

    private void updateItems(Map<NotificationContainer, List<Notification>> containers) {
        items.clear();
        // Items follow the map's iteration order, so a LinkedHashMap keeps insertion order. A null
        // key adds its notifications with no header. A null value list makes addAll throw.
        for (Map.Entry<NotificationContainer, List<Notification>> e : containers.entrySet()) {
            if (e.getKey() != null) {
                items.add(e.getKey());
            }
            items.addAll(e.getValue());
        }
    }
}
