package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.ChronoLocalDate;

/**
 * Decides whether past sessions are marked, using the date span of all schedule features.
 */
public class ScheduleUtils {
    /**
     * A date interval between start and end dates (inclusive).
     */
    public static class DateInterval {
        public final LocalDate start;
        public final LocalDate end;
        public DateInterval(LocalDate sessions0, LocalDate lastDate) {
            this.start = sessions0;
            this.end = lastDate;
        }

        /**
         * Both ends are inclusive.
         */
        public boolean contains(LocalDate today) {
            return (start.isBefore(today) || start.isEqual(today))
                    && (end.isAfter(today) || end.isEqual(today));
        }
    }

    /**
     * @return the period in which past sessions should be indicated
     *         or null if no schedule feature has any days
     */
    public static DateInterval indicatingPastSessionsPeriod(List<ScheduleFeature> scheduleFeatures) {
        // Only the first and last day of each feature are read, so each feature's days are taken
        // as sorted by date.
        LocalDate earliestDate = null;
        LocalDate latestDate = null;

        for (ScheduleFeature feature : scheduleFeatures) {
            final List<Day> days = feature.days();
            if(!days.isEmpty()) {
                final LocalDate ss = days.get(0).date();
                if (earliestDate == null || ss.isBefore((ChronoLocalDate) earliestDate)) {
                    earliestDate = ss;
                }
                final int last = days.size() - 1;
                final LocalDate lds = days.get(last).date();
                if (latestDate == null || lds.isAfter((ChronoLocalDate) latestDate)) {
                    latestDate = lds;
                }
            }
        }

        // Both stay null only when every feature has no days, or when the list is empty.
        if (earliestDate == null || latestDate == null) {
            return null;
        }

        // plus one
        return new DateInterval(earliestDate, latestDate.plusDays(1l));
    }

    /** Check if today falls within the date interval of the config's schedule features
     * */
    public static boolean shouldIndicatePastSessions(ConfigDetails configDetails) {
        // A missing config never indicates past sessions.
        if(configDetails == null) {
            return false;
        }
        return shouldIndicatePastSessions(configDetails.getFeaturesByClass(ScheduleFeature.class));
    }

    /** Check if today falls within the date interval of the given schedule features */
    public static boolean shouldIndicatePastSessions(List<ScheduleFeature> scheduleFeatures) {
        DateInterval eventTime = indicatingPastSessionsPeriod(scheduleFeatures);
        if(eventTime == null) {
            return false;
        }
        // Today is taken from the device zone, not an event zone.
        return eventTime.contains(LocalDate.now());
    }
}
