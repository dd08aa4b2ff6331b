/*
 * Shows sessions from a single day, so each row's time is a local clock time with no date. The
 * constructor hands the context and a day-session delegate built with the reminder controller to
 * the base adapter.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.LocalDateTime;

/**
 * The adapter that handles the group of date sessions that occur on same day.
 */

public class DaySessionsAdapter extends BaseSessionsAdapter {
    public DaySessionsAdapter(Context context, SessionReminderController reminderController) {
        super(context, SessionDelegate.daySession(context, reminderController));
    }

    /**
     * Overrides the base adapter's time hook; the date part of the value is ignored here.
     */
    @Override
    public CharSequence formatTime(Context context, LocalDateTime time) {
        return TimeUtils.formatLocalTime(context, time);
    }
}
