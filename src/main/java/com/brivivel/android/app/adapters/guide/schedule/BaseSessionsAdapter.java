/*
 * RecyclerView adapter for a flat list of sessions with a header before each run of sessions
 * sharing a start time. setSessions builds the mixed list of LocalDateTime headers and Session
 * rows. An AdapterDelegatesManager picks the delegate for each item: either the header delegate,
 * which formats times through the subclass's formatTime, or the session delegate given to the
 * constructor.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Sessions under headers of their start time; subclasses say how the start time of a group is shown.
 */
public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER_VIEWTYPE = 0;
    public static final int SESSION_VIEWTYPE = 1;

    public final Context context;
    public final SessionDelegate sessionDelegate;
    public final SessionsHeaderDelegate headerDelegate;
    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    public final List<Object> items = new ArrayList<>();

    public BaseSessionsAdapter(Context context, SessionDelegate sessionDelegate) {
        this.context = context;
        this.sessionDelegate = sessionDelegate;
        // The lambda calls formatTime only when a header is bound, after the subclass is fully
        // constructed.
        this.headerDelegate = new SessionsHeaderDelegate(context, R.layout.adapter_item_session_header,
                time -> formatTime(context, time));
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(HEADER_VIEWTYPE, headerDelegate)
                .addDelegate(SESSION_VIEWTYPE, sessionDelegate);
    }

    public abstract CharSequence formatTime(Context context, LocalDateTime time);

    /**
     * The key of the header a session is shown under; sessions starting at the same time share the header.
     */
    public LocalDateTime groupOf(Session session) {
        return session.startTime();
    }

    public void setSessions(List<Session> sessions) {
        items.clear();
        LocalDateTime currentGroup = null;
        for (Session session : sessions) {
            final LocalDateTime group = groupOf(session);
            // A header is added only when the group differs from the previous session's, so
            // sessions must come sorted by group: 9:00, 9:00, 10:00 give [9:00, s1, s2, 10:00,
            // s3], while 9:00, 10:00, 9:00 would repeat the 9:00 header. A session with a null
            // group gets no header and keeps the current group.
            if (group != null && !group.equals(currentGroup)) {
                currentGroup = group;
                items.add(group);
            }
            items.add(session);
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setOnSessionClickListener(Action1<Session> listener) {
        sessionDelegate.setClickListener(listener);
        // Rebinding all rows lets rows already on screen pick up the new listener.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks its delegates in turn which one handles the item at this position.
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }
}
