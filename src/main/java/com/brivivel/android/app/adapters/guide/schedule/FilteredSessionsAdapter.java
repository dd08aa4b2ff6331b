/*
 * Lists sessions that can fall on any date, so each row's time label is a relative day word or a
 * month-and-day date instead of a clock time. The reference days are fixed once, when the adapter
 * is constructed.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The adapter for the filtered sessions.
 */

public class FilteredSessionsAdapter extends BaseSessionsAdapter {
    public final DateTimeFormatter monthAndDayFormatter;
    public final LocalDate today;
    public final LocalDate yesterday;
    public final LocalDate tomorrow;

    public FilteredSessionsAdapter(Context context,
                                   SessionReminderController reminderController,
                                   boolean showSessionWithEmptyTrackAsBasic) {
        super(context, SessionDelegate.filteredSession(context, reminderController, showSessionWithEmptyTrackAsBasic));

        monthAndDayFormatter = TimeUtils.monthDayFormatter(context);

        // Read once from the system clock in the default zone, so every label is relative to the
        // day the adapter was built, not the day a row is drawn.
        today = LocalDate.now();
        yesterday = today.minusDays(1);
        tomorrow = today.plusDays(1);
    }

    @Override
    public CharSequence formatTime(Context context, LocalDateTime time) {
        // Only the date part is compared, so the hour never matters: if today is day D, a session
        // on D+1 at any time gets the tomorrow string, and one on D+2 falls through to the
        // month-and-day formatter.
        LocalDate date = time.toLocalDate();
        if (today.isEqual(date)) {
            return context.getString(R.string.today);
        } else if (yesterday.isEqual(date)) {
            return context.getString(R.string.yesterday);
        } else if (tomorrow.isEqual(date)) {
            return context.getString(R.string.tomorrow);
        }

        return date.format(monthAndDayFormatter);
    }

}
