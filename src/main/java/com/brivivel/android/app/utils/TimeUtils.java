package com.brivivel.android.app.utils;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

import java.util.Locale;

/**
 * Formatting of dates, times and durations for display, in the user's locale.
 */
public class TimeUtils {

    /**
     * Moments at least a week away, past or future, are shown as a date.
     */
    private static final long RELATIVE_TIME_LIMIT = DateUtils.WEEK_IN_MILLIS;

    private TimeUtils() {
    }

    /** The locale the app's texts are shown in. */
    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, the first of the configured locales.
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        //noinspection deprecation
        return context.getResources().getConfiguration().locale;
    }

    /** "March 05"-style formatter. */
    public static DateTimeFormatter monthDayFormatter(Context context) {
        // "dd" pads the day: "March 05".
        return DateTimeFormatter.ofPattern("MMMM dd", getLocale(context));
    }

    /** A wall-clock time ("14:30", or "2:30 PM" when the device uses the 12-hour clock). */
    public static String formatLocalTime(Context context, TemporalAccessor time) {
        if (time == null) {
            return "";
        }
        final String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return DateTimeFormatter.ofPattern(pattern, getLocale(context)).format(time);
    }

    /**
     * The days an event lasts: "March 5, 2019", "March 5 - 7, 2019", "March 30 - April 2, 2019" or
     * "December 30, 2019 - January 2, 2020"; "" without a start date.
     */
    public static String getDateSpan(Context context, LocalDate start, LocalDate end) {
        return dateSpan(getLocale(context), start, end, "MMMM", true);
    }

    /** Like {@link #getDateSpan} with short month names and without the year: "Mar 5 - 7". */
    public static String getShortDateSpan(Context context, LocalDate start, LocalDate end) {
        return dateSpan(getLocale(context), start, end, "MMM", false);
    }

    private static String dateSpan(Locale locale, LocalDate start, LocalDate end, String month, boolean withYear) {
        // A missing start falls back to the end date; with neither there is nothing to show.
        if (start == null) {
            start = end;
        }
        if (start == null) {
            return "";
        }
        final DateTimeFormatter monthDay = DateTimeFormatter.ofPattern(month + " d", locale);
        final DateTimeFormatter monthDayYear = DateTimeFormatter.ofPattern(month + " d, yyyy", locale);
        final DateTimeFormatter day = DateTimeFormatter.ofPattern("d", locale);
        final DateTimeFormatter dayYear = DateTimeFormatter.ofPattern("d, yyyy", locale);

        // Same day, no end, or an end before the start: one date only.
        if (end == null || !end.isAfter(start)) {
            return start.format(withYear ? monthDayYear : monthDay);
        }
        if (start.getYear() != end.getYear()) {
            // Across years both dates carry the year: "December 30, 2019 - January 2, 2020"; short
            // form "Dec 30 - Jan 2".
            return start.format(withYear ? monthDayYear : monthDay) + " - " + end.format(withYear ? monthDayYear : monthDay);
        }
        if (start.getMonth() != end.getMonth()) {
            // Same year, other month: "March 30 - April 2, 2019".
            return start.format(monthDay) + " - " + end.format(withYear ? monthDayYear : monthDay);
        }
        // Same month: the end shows only its day, "March 5 - 7, 2019".
        return start.format(monthDay) + " - " + end.format(withYear ? dayYear : day);
    }

    /**
     * How long ago a moment was ("5 min. ago", "2 days ago"); moments older than a week are shown as a date.
     */
    public static String getRelativeTimeSpanString(long timeMillis, Context context) {
        final long now = System.currentTimeMillis();
        // abs() also sends far-future moments to the date form.
        if (Math.abs(now - timeMillis) >= RELATIVE_TIME_LIMIT) {
            return DateUtils.formatDateTime(context, timeMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }
        // Minute resolution: differences under a minute are shown as minutes too.
        return DateUtils.getRelativeTimeSpanString(timeMillis, now, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** Whether today lies within the days of the event. */
    public static boolean isHappeningNow(Event event) {
        final EventCard card = event.card();
        if (card == null || card.startDate() == null) {
            return false;
        }
        // The device's default time zone decides what today is.
        final LocalDate today = LocalDate.now();
        // Without an end date the event lasts its start day only. Both ends count as inside.
        final LocalDate end = card.endDate() != null ? card.endDate() : card.startDate();
        return !today.isBefore(card.startDate()) && !today.isAfter(end);
    }

    /** A video length given in seconds: "4:05" or "1:02:05". */
    public static String durationToString(long durationSeconds) {
        // Negative lengths show as "0:00". E.g. 3725 s gives 1 h, 2 min, 5 s, "1:02:05"; 245 s
        // gives "4:05".
        final long total = Math.max(0, durationSeconds);
        final long hours = total / 3600;
        final long minutes = (total % 3600) / 60;
        final long seconds = total % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
