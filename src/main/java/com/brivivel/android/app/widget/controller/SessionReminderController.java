/*
 * Keeps the user's favorite sessions and their reminder minutes, caching the saved records in the
 * inherited bookmarks map keyed by session id. The read methods (isBookmarked, getReminderMinutes,
 * bindBookmarkButton) only look at that map. onBookmarkClicked chooses between removing, picking a
 * reminder and adding at once, sometimes through a dialog. Every path that changes anything ends
 * in setBookmark, which updates the map, saves the record, reports additions, refreshes reminder
 * notifications and then calls the callback with the new state.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import rx.functions.Action1;

/**
 * The user's schedule: the sessions added to the favorites and, for personalized sessions,
 * the reminder (minutes before the start) set on them.
 */
public class SessionReminderController extends BaseBookmarkController<Bookmarkable, ScheduleBriefcase> {

    /**
     * Choices offered in the reminder dialog, in this order. bindBookmarkButton has an icon only
     * for 10, 30 and 60, so any other value added here would show the add-reminder icon even after
     * it is set.
     */
    public static final int[] REMINDER_MINUTES = {10, 30, 60};

    public final KeenHelper keenHelper;
    public final ReminderHelper reminderHelper;

    public SessionReminderController(BriefcaseHelper briefcaseHelper,
                                     @BriefcaseEventId String briefcaseEventId,
                                     KeenHelper keenHelper,
                                     ReminderHelper reminderHelper) {
        super(briefcaseHelper, briefcaseEventId);
        this.keenHelper = keenHelper;
        this.reminderHelper = reminderHelper;

        update();
    }

    @Override
    public Class<ScheduleBriefcase> getBriefcaseClass() {
        return ScheduleBriefcase.class;
    }

    public boolean isBookmarked(String sessionId) {
        // A null id counts as not bookmarked instead of reaching the map lookup.
        return sessionId != null && bookmarks.get(sessionId) != null;
    }

    /**
     * @return the minutes before the session start the user is reminded, 0 when no reminder is set
     */
    public int getReminderMinutes(Session session) {
        final ScheduleBriefcase briefcase = bookmarks.get(session.getId());
        // No cached record means no reminder, so 0 doubles as "not set". The session must not be
        // null because its id is read before any check.
        return briefcase == null ? 0 : briefcase.attrs().reminder();
    }

    /**
     * Shows the bookmark (or the reminder, for personalized sessions) state on the button.
     */
    public void bindBookmarkButton(Session session, ImageView button) {
        // Personalized sessions show the reminder minutes instead of a plain bookmark state. A
        // bookmark with 0 minutes, or any value outside 10, 30 and 60, gets the add icon.
        if (session.settings().personalized()) {
            final int minutes = getReminderMinutes(session);
            if (minutes == 10) {
                button.setImageResource(R.drawable.ic_reminder_10_fl);
            } else if (minutes == 30) {
                button.setImageResource(R.drawable.ic_reminder_30_fl);
            } else if (minutes == 60) {
                button.setImageResource(R.drawable.ic_reminder_60_fl);
            } else {
                button.setImageResource(R.drawable.ic_reminder_add_fl);
            }
        } else {
            button.setImageResource(isBookmarked(session) ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
        }
    }

    /**
     * Adds the session to the favorites or removes it; for a personalized session the user picks
     * the reminder time first. The callback gets the new bookmark state.
     *
     * @param withoutConfirmation removes the session without asking the user
     */
    public void onBookmarkClicked(Session session, Context context,
                                  Action1<Boolean> callback, boolean withoutConfirmation) {
        final boolean bookmarked = isBookmarked(session);
        final boolean personalized = session.settings().personalized();

        // Any bookmarked plain session goes to removal, but a personalized one only when it has a
        // reminder. Example: bookmarked, personalized, 30 minutes leads to removal; bookmarked,
        // personalized, 0 minutes goes on to the reminder picker instead.
        if (bookmarked && (!personalized || getReminderMinutes(session) > 0)) {
            if (withoutConfirmation) {
                setBookmark(session, 0, false, callback);
            } else {
                // Cancelling this dialog changes nothing and never calls the callback.
                new MaterialDialog.Builder(context)
                        .title(personalized ? R.string.remove_reminder : R.string.remove_from_favorites)
                        .content(personalized ? R.string.remove_reminder_confirmation
                                : R.string.remove_from_favorites_confirmation)
                        .positiveText(android.R.string.ok)
                        .negativeText(android.R.string.cancel)
                        .onPositive((dialog, which) -> setBookmark(session, 0, false, callback))
                        .show();
            }
        } else if (personalized) {
            // The labels are built from the same array the click handler indexes, so position i
            // always maps to REMINDER_MINUTES[i]. Each value both picks the plural form and is the
            // number filled in; for example 30 selects the form for 30 and also supplies the 30.
            final CharSequence[] items = new CharSequence[REMINDER_MINUTES.length];
            for (int i = 0; i < REMINDER_MINUTES.length; i++) {
                items[i] = context.getResources().getQuantityString(
                        R.plurals.d_minutes_before, REMINDER_MINUTES[i], REMINDER_MINUTES[i]);
            }
            new MaterialDialog.Builder(context)
                    .title(R.string.set_reminder)
                    .items(items)
                    .itemsCallback((dialog, itemView, position, text) ->
                            setBookmark(session, REMINDER_MINUTES[position], true, callback))
                    .negativeText(android.R.string.cancel)
                    .show();
        } else {
            // A plain session that is not bookmarked is added at once, with no reminder.
            setBookmark(session, 0, true, callback);
        }
    }

    /**
     * Only method that changes state. A record is created and saved even on removal, then with the
     * bookmarked flag false, while the map entry is dropped so later reads see no bookmark and 0
     * minutes.
     */
    private void setBookmark(Session session, int reminderMinutes, boolean bookmarked,
                             Action1<Boolean> callback) {
        final ScheduleBriefcase briefcase =
                ScheduleBriefcase.create(briefcaseEventId, session, reminderMinutes, bookmarked);

        if (bookmarked) {
            bookmarks.put(session.getId(), briefcase);
        } else {
            bookmarks.remove(session.getId());
        }
        // Saved on both adding and removing. Only additions are reported below, with the chosen
        // minutes, which are 0 for plain sessions.
        briefcaseHelper.save(briefcase);

        if (bookmarked) {
            keenHelper.reportFavorite(session.getId(), reminderMinutes);
        }
        // Runs on adds and removals alike, so the scheduled reminders follow the new set.
        reminderHelper.updateReminderNotifications();

        // The callback is optional and runs last, after the save and the notification refresh.
        if (callback != null) {
            callback.call(bookmarked);
        }
    }
}
