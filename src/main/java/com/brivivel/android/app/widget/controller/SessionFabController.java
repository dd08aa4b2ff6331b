/*
 * Drives a session's floating action menu: bindBookmarkAndNotesButton builds a renderer for the
 * bookmark button and a click listener, then passes them with the notes and main-click callbacks
 * to the inherited bindButton. For personalized sessions the button shows the reminder set through
 * the SessionReminderController; otherwise it shows plain bookmark state. A click asks the
 * reminder controller to toggle the bookmark, then closes the menu and reports the new state.
 */
package com.brivivel.android.app.widget.controller;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import rx.Subscription;
import rx.functions.Action1;

public class SessionFabController extends BaseSessionFabController {

    /**
     * Shared with callers through getSessionReminderController, so they read the same reminder and
     * bookmark state this button shows.
     */
    public final SessionReminderController sessionReminderController;

    public SessionFabController(SessionReminderController sessionReminderController, BriefcaseHelper helper) {
        super(helper);
        this.sessionReminderController = sessionReminderController;
    }

    public Subscription bindBookmarkAndNotesButton(Session session, FloatingActionMenu fabMenu, Context context,
                                                   Action1<Session> toNotesCallback,
                                                   Action1<Session> onMainClickCallback,
                                                   Action1<Boolean> onReminderSetCallback) {

        // Recomputes the button's look from current state each time it runs, so it can be
        // reapplied after a change without rebinding.
        Action1<FloatingActionButton> bookmarkAction = f -> {
            int baseblueColor = ContextCompat.getColor(context, R.color.ocean_blue);

            if (session.settings().personalized()) {
                int reminderMinutes = sessionReminderController.getReminderMinutes(session);

                // Zero or negative minutes mean no reminder, so the label offers to set one; any
                // positive value offers removal.
                boolean isStateAdd = reminderMinutes <= 0;

                Drawable icon;

                // Only 10, 30 and 60 have their own icons; every other value, including 0, gets
                // the add-reminder icon.
                if (reminderMinutes == 10) {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_reminder_10_fl);
                } else if (reminderMinutes == 30) {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_reminder_30_fl);
                } else if (reminderMinutes == 60) {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_reminder_60_fl);
                } else {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_reminder_add_fl);
                }

                // Wrapping before setTint lets the blue tint be applied through DrawableCompat
                // rather than straight onto the drawable returned by ContextCompat.
                icon = DrawableCompat.wrap(icon);
                icon.setTint(baseblueColor);

                f.setImageDrawable(icon);
                f.setLabelText(context.getString(isStateAdd ? R.string.set_reminder : R.string.remove_reminder));

            } else {
                boolean isBookmarked = sessionReminderController.isBookmarked(session);
                // Sessions that aren't personalized skip reminders and show only bookmarked or not
                // through the inherited setButtonState.
                setButtonState(context, isBookmarked, f);
            }
        };

        // Refreshes the reminder controller before binding so the first render reads stored state
        // rather than a stale map.
        sessionReminderController.update();

        View.OnClickListener bookmarksListener = (view) -> {
            sessionReminderController.onBookmarkClicked(session, context, (state) -> {
                // Waits 100 ms before closing the menu, then reports the state to the caller.
                fabMenu.postDelayed(new CloseMenuRunnable(fabMenu), 100);
                onReminderSetCallback.call(state);
            }, true);
        };

        // Whatever the inherited bindButton returns is handed to the caller, who owns
        // unsubscribing it.
        return bindButton(context, session, fabMenu,
                bookmarkAction, bookmarksListener, toNotesCallback, onMainClickCallback);
    }

    public SessionReminderController getSessionReminderController() {
       return sessionReminderController;
    }
}
