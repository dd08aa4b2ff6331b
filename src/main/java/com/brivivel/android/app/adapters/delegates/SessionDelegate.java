/*
 * Renders Session items as list rows and wires their bookmark button to a
 * SessionReminderController. onCreateViewHolder inflates the configured layout, and bindItem runs
 * bindMainView then bindBookmark: the first sets title, track colours, times and location,
 * optionally greying the row once the session has ended; the second sets up the bookmark button.
 * The static factories pick a layout and preset flags such as hideLocation, withoutConfirmation or
 * the past/future backgrounds, and since these flags are read at bind time they must be set before
 * rows are bound.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action1;

public class SessionDelegate extends BaseGuideDelegate<Session, SessionDelegate.SessionViewHolder> {

    /**
     * Inflated for every row; it decides whether a container and separate start/end views exist,
     * which changes how bindMainView fills the row.
     */
    public final int layoutRes;
    public final Context context;
    /**
     * May be null, as in searchingSession, in which case bookmark taps are not wired at all.
     */
    public final SessionReminderController reminderController;
    /**
     * false hides the bookmark button with INVISIBLE, so it still keeps its space in the row.
     */
    public final boolean showBookmark;

    /**
     * Off by default; past/future backgrounds and text colours apply only after
     * shouldIndicatePastSessions(true) and only when the layout has a container.
     */
    public boolean indicatePastSession = false;
    public int futureSessionBG = R.drawable.white_ripple;
    public int pastSessionBG = R.drawable.ghost_64_ripple;

    /**
     * Passed through to onBookmarkClicked on every bookmark tap.
     */
    public boolean withoutConfirmation = false;
    /**
     * Only affects layouts without separate time views, where the location would otherwise follow
     * the times in the description.
     */
    public boolean hideLocation = false;

    public SessionDelegate(int layoutRes,
                           Context context,
                           SessionReminderController sessionReminderController,
                           boolean showBookmark) {
        super(Session.class);
        this.layoutRes = layoutRes;
        this.context = context;
        this.reminderController = sessionReminderController;
        this.showBookmark = showBookmark;
    }

    public void shouldIndicatePastSessions(boolean shouldIndicate) {
        indicatePastSession = shouldIndicate;
    }

    /**
     * attachToRoot is false so the RecyclerView can attach the row itself.
     */
    public SessionViewHolder createSessionViewHolder(ViewGroup parent) {
        return new SessionDelegate.SessionViewHolder(LayoutInflater
                .from(context)
                .inflate(layoutRes, parent, false));
    }

    private void bindMainView(SessionViewHolder viewHolder, Session session) {
        // Both conditions are needed: setupColors writes to vContainer, which is null for layouts
        // lacking it.
        if (viewHolder.vContainer != null && indicatePastSession) {
            setupColors(viewHolder, session);
        }

        Utils.setValueOrHide(session.title(), viewHolder.titleTextView, false);
        // Track colours are set only for multi-track events; when no track colour is found a
        // single grey with alpha 102 of 255, about 40% opaque, is used so the strip is never left
        // without colours.
        if (session.settings().multiTracks()) {
            int[] colors = Utils.getSessionTracksColors(context, session);
            if(colors.length <= 0) {
                colors = new int[] {Color.argb(102, 192, 197, 205)};
            }
            viewHolder.tracksView.setTrackColors(colors);
        }

        String startTime = TimeUtils.formatLocalTime(context, session.startTime());
        String endTime = TimeUtils.formatLocalTime(context, session.endTime());

        // Layouts with both time views show the times separately and the location in the
        // description; others pack everything into the description, e.g. formatted start 09:00,
        // end 10:00 and location Room 1 give "09:00 - 10:00, Room 1", or just "09:00 - 10:00" when
        // hideLocation is set or the location is empty.
        if (viewHolder.startTimeView != null && viewHolder.endTimeView != null) {
            viewHolder.startTimeView.setText(startTime);
            viewHolder.endTimeView.setText(endTime);
            Utils.setValueOrHide(session.location(), viewHolder.descriptionTextView, false);
        } else {
            String scheduleString =
                    String.format("%s - %s", startTime, endTime);
            if (!hideLocation && !TextUtils.isEmpty(session.location())) {
                scheduleString = String.format("%s - %s, %s", startTime, endTime, session.location());
            }
            viewHolder.descriptionTextView.setText(scheduleString);
        }

        // clickListener is inherited; a row click reports the bound session rather than an adapter
        // position.
        if(clickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> clickListener.call(session));
        }
    }

    /**
     * Compares the current time in the session's own zone with its end time, so a session ending
     * at 10:00 counts as past from 10:01 at the event's location whatever the device zone. Both
     * branches set every colour so a recycled row never keeps the other state's look; the
     * description stays steel either way.
     */
    private void setupColors(SessionViewHolder viewHolder, Session session) {
        LocalDateTime now = LocalDateTime.now(session.settings().zoneId());
        // A session exactly at its end time is not after it and still counts as upcoming.
        if (now.isAfter(session.endTime())) {
            viewHolder.vContainer.setBackgroundResource(pastSessionBG);
            viewHolder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            viewHolder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));

            if (viewHolder.startTimeView != null && viewHolder.endTimeView != null) {
                viewHolder.startTimeView.setTextColor(ContextCompat.getColor(context, R.color.steel));
                viewHolder.endTimeView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            }
        } else {
            viewHolder.vContainer.setBackgroundResource(futureSessionBG);
            viewHolder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
            viewHolder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));

            if (viewHolder.startTimeView != null && viewHolder.endTimeView != null) {
                viewHolder.startTimeView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
                viewHolder.endTimeView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
            }
        }
    }

    /**
     * Sets button visibility first, then, only when a reminder controller exists, lets it draw the
     * current bookmark state and handle taps.
     */
    public void bindBookmark(SessionViewHolder recyclerViewHolder,
                             Session session,
                             final Action1<Boolean> bookmarkAction) {

        recyclerViewHolder.favoriteButton.setVisibility(showBookmark ? View.VISIBLE : View.INVISIBLE);
        if (reminderController != null) {
            reminderController.bindBookmarkButton(session, recyclerViewHolder.favoriteButton);

            recyclerViewHolder.favoriteButton.setOnClickListener(v -> {

                // A 20 ms vibration gives tap feedback before the controller processes the click.
                Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);

                // The callback redraws the button from the controller's state, plays the holder's
                // animation only when value is true, then forwards value to the optional
                // bookmarkAction.
                reminderController.onBookmarkClicked(session, recyclerViewHolder.favoriteButton.getContext(), value -> {
                    reminderController.bindBookmarkButton(session, recyclerViewHolder.favoriteButton);
                    if (value) recyclerViewHolder.animate();

                    if (bookmarkAction != null) {
                        bookmarkAction.call(value);
                    }
                }, withoutConfirmation);
            });
        }
    }

    /**
     * Used by bindItem, so list rows get no extra bookmark callback.
     */
    public void bindSessionViewHolder(SessionViewHolder recyclerViewHolder, Session object) {
        bindSessionViewHolder(recyclerViewHolder, object, null);
    }

    public void bindSessionViewHolder(SessionViewHolder recyclerViewHolder,
                                      Session session,
                                      final Action1<Boolean> bookmarkAction) {
        // Main content is bound before the bookmark button.
        bindMainView(recyclerViewHolder, session);
        bindBookmark(recyclerViewHolder, session, bookmarkAction);
    }

    public static SessionDelegate daySession(Context context, SessionReminderController controller) {
        int layoutId = R.layout.adapter_item_session;
        return new SessionDelegate(layoutId, context, controller, true);
    }

    /**
     * hideLocation matters only if this layout lacks separate time views.
     */
    public static SessionDelegate recommendedSession(Context context, SessionReminderController controller) {
        int layoutId = R.layout.adapter_item_recommended_session;
        SessionDelegate d = new SessionDelegate(layoutId, context, controller, true);
        d.hideLocation = true;
        return d;
    }

    public static SessionDelegate filteredSession(Context context,
                                                  SessionReminderController controller,
                                                  boolean showBookmarks) {
        int layoutId = R.layout.adapter_item_session_schedule;
        return new SessionDelegate(layoutId, context, controller, showBookmarks);
    }

    /**
     * Swaps both backgrounds, which only show once past-session indication is turned on.
     */
    public static SessionDelegate attachedSession(Context context, SessionReminderController controller) {
        int layoutId = R.layout.adapter_item_session_attached;
        SessionDelegate rcvAdapterSchedule = new SessionDelegate(layoutId, context, controller, true);
        rcvAdapterSchedule.futureSessionBG = R.drawable.secondary_button_background;
        rcvAdapterSchedule.pastSessionBG = R.drawable.ghost_64_rounded_ripple;
        return rcvAdapterSchedule;
    }

    /**
     * No controller and the bookmark hidden: rows show session info only and bookmark taps do
     * nothing.
     */
    public static SessionDelegate searchingSession(Context context) {
        int layoutId = R.layout.adapter_item_session_schedule;
        return new SessionDelegate(layoutId, context, null, false);
    }

    /**
     * Bookmark taps here skip the confirmation step.
     */
    public static SessionDelegate favoritedSession(Context context, SessionReminderController controller) {
        int layoutId = R.layout.adapter_item_session_schedule;
        SessionDelegate rcvAdapterSchedule = new SessionDelegate(layoutId, context, controller, true);
        rcvAdapterSchedule.withoutConfirmation = true;
        return rcvAdapterSchedule;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createSessionViewHolder(parent);
    }

    @Override
    public void bindItem(SessionViewHolder holder, Session session) {
        bindSessionViewHolder(holder, session);
    }

    /**
     * vContainer, startTimeView and endTimeView may be null depending on the layout; the other
     * views are required by the binding.
     */
    public static class SessionViewHolder extends BaseFollowableViewHolder {

        public View vContainer;
        public TextView titleTextView;
        public TextView descriptionTextView;
        public TracksStrokesView tracksView;

        public TextView startTimeView;
        public TextView endTimeView;

        public SessionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
