/*
 * Flattens the loaded timeline data into the list the RecyclerView shows and chooses a holder for
 * each item. swap rebuilds the list: an optional login row first, then the data in order, with
 * each run of consecutive photos from one owner replaced by a DisplayGroup when the run has more
 * than one photo. getItemViewType maps each element to a TYPE constant, and onCreateViewHolder
 * builds the matching holder, with an empty zero-size holder for anything unknown. getLastId walks
 * back from the end to find the paging cursor.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The timeline: posts, photos (photos posted one after another by the same attendee are shown together),
 * quick polls, sponsored posts, the recently joined attendees and the invitation to log in.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    /**
     * View type ids; items of TYPE_UNKNOWN get an invisible placeholder row.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_POST = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_PHOTO_GROUP = 3;
    public static final int TYPE_POLL = 4;
    public static final int TYPE_ADS = 5;
    public static final int TYPE_RECENT_ATTENDEES = 6;
    public static final int TYPE_LOGIN = 7;

    /**
     * A mixed list of data items, DisplayGroups and the login marker; swap and setShowLogin both
     * add the marker only at index 0.
     */
    public final List<Object> items = new ArrayList<>();

    public boolean showLogin;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        // Injection needs the container's component to be available when the adapter is built.
        container.getAppStageComponent().inject(this);
    }

    /**
     * Shows the items (timeline items, sponsored posts, recent attendees) in the given order.
     */
    public void swap(List<?> data) {
        items.clear();
        if (showLogin) {
            items.add(TimelineLoginViewHolder.LOGIN_ITEM);
        }

        // A run of consecutive photos sharing the first photo's owner. It is flushed when the
        // owner changes, when a non-photo arrives, or when the data ends. Example: photos A1 A2
        // B1, then a post, then A3 gives group(A1, A2), B1, the post, A3.
        List<TimeLineItem> photoRun = new ArrayList<>();
        for (Object item : data) {
            if (isPhoto(item)) {
                final TimeLineItem photo = (TimeLineItem) item;
                if (!photoRun.isEmpty() && !sameOwner(photoRun.get(0), photo)) {
                    addPhotos(photoRun);
                    // A new list rather than clear(), because the flushed group keeps a reference
                    // to the old list.
                    photoRun = new ArrayList<>();
                }
                photoRun.add(photo);
            } else {
                // Flushing an empty run adds nothing.
                addPhotos(photoRun);
                photoRun = new ArrayList<>();
                items.add(item);
            }
        }
        addPhotos(photoRun);

        // A full refresh; each holder restores its own state when it is bound again.
        notifyDataSetChanged();
    }

    /**
     * A single photo stays a plain item, two or more become a group, and an empty run is ignored.
     */
    private void addPhotos(List<TimeLineItem> photos) {
        if (photos.size() == 1) {
            items.add(photos.get(0));
        } else if (photos.size() > 1) {
            items.add(new PhotoGroupViewHolder.DisplayGroup(photos));
        }
    }

    private static boolean isPhoto(Object item) {
        return item instanceof TimeLineItem && ((TimeLineItem) item).entry instanceof TimeLinePhotoContentEntry;
    }

    private static boolean sameOwner(TimeLineItem first, TimeLineItem second) {
        final AbstractTimeLineContentEntry a = (AbstractTimeLineContentEntry) first.entry;
        final AbstractTimeLineContentEntry b = (AbstractTimeLineContentEntry) second.entry;
        // Photos without an owner never match, so each of them becomes its own item.
        return a.owner != null && b.owner != null && a.owner.id().equals(b.owner.id());
    }

    public void setShowLogin(boolean showLogin) {
        // Repeated calls with the same value do nothing, so the marker is never added twice.
        if (this.showLogin == showLogin) {
            return;
        }
        this.showLogin = showLogin;
        if (showLogin) {
            items.add(0, TimelineLoginViewHolder.LOGIN_ITEM);
            notifyItemInserted(0);
        } else if (!items.isEmpty() && items.get(0) == TimelineLoginViewHolder.LOGIN_ITEM) {
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    /**
     * Returns the live list, not a copy; a caller that changes it must notify the adapter itself.
     */
    public List<Object> getItems() {
        return items;
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        // An unchecked cast, so a wrong expected type fails only when the caller uses the value.
        return (T) items.get(position);
    }

    /**
     * Id of the oldest timeline item shown (the cursor for loading older items), or null.
     */
    public String getLastId() {
        // Walks back from the end, skipping ads, recent attendees and the login marker; for a
        // trailing group, the id of its last photo is returned.
        for (int i = items.size() - 1; i >= 0; i--) {
            final Object item = items.get(i);
            if (item instanceof AbstractTimeLineContentItem) {
                return ((AbstractTimeLineContentItem) item).id;
            }
            if (item instanceof PhotoGroupViewHolder.DisplayGroup) {
                final List<TimeLineItem> photos = ((PhotoGroupViewHolder.DisplayGroup) item).photos;
                return photos.get(photos.size() - 1).id;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final Object item = items.get(position);
        // An identity check against the marker, made before any type check.
        if (item == TimelineLoginViewHolder.LOGIN_ITEM) {
            return TYPE_LOGIN;
        } else if (item instanceof QuickPollTimeLineItem) {
            return TYPE_POLL;
        } else if (item instanceof TimeLineItem) {
            final Object entry = ((TimeLineItem) item).entry;
            if (entry instanceof TimeLinePhotoContentEntry) {
                return TYPE_PHOTO;
            } else if (entry instanceof TimeLinePostContentEntry) {
                return TYPE_POST;
            }
        } else if (item instanceof PhotoGroupViewHolder.DisplayGroup) {
            return TYPE_PHOTO_GROUP;
        } else if (item instanceof Advertisement) {
            return TYPE_ADS;
        } else if (item instanceof RecentAttendeeItem) {
            return TYPE_RECENT_ATTENDEES;
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_POST:
                return new PostViewHolder(this, parent);
            case TYPE_PHOTO:
                return new PhotoViewHolder(this, parent);
            case TYPE_PHOTO_GROUP:
                return new PhotoGroupViewHolder(this, parent);
            case TYPE_POLL:
                return new PollItemViewHolder(this, parent);
            case TYPE_ADS:
                return new AdsViewHolder(this, parent);
            case TYPE_RECENT_ATTENDEES:
                return new RecentAttendeesViewHolder(this, parent);
            case TYPE_LOGIN:
                return new TimelineLoginViewHolder(this, parent);
            default: {
                final Space space = new Space(parent.getContext());
                // A zero-size space, so unknown items take no room in the list.
                space.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return new TimelineViewHolder(this, space);
            }
        }
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        // bindItem receives the raw list element: a data item, a DisplayGroup or the login marker.
        holder.bindItem(items.get(position));
    }
}
