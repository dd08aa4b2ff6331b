/*
 * Orders events in one of three modes chosen at construction: upcoming (future), past, or relative
 * to a given date. When date is null, forPastEvents selects between the past and future orderings;
 * when date is set, compareWithDate splits events around that date and reuses the other two
 * orderings inside each group. In every mode an event missing the date being compared sorts after
 * one that has it, and events with both of those dates missing fall back to comparing by name.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.events.Event;

import java.util.Comparator;

import org.threeten.bp.LocalDate;

public class EventsComparator implements Comparator<Event> {
    public final LocalDate date;
    public final boolean forPastEvents;

    public EventsComparator(boolean forPastEvents) {
        this.date = null;
        this.forPastEvents = forPastEvents;
    }

    public EventsComparator(LocalDate date) {
        this.date = date;
        this.forPastEvents = false;
    }

    /**
     * Orders by start date ascending and then by end date ascending. If both start dates are
     * missing, the events are ordered by name alone and their end dates are not checked.
     */
    private int compareFutureEvents(Event event1, Event event2) {
        LocalDate event1Start = event1.card().startDate();
        LocalDate event1End = event1.card().endDate();
        LocalDate event2Start = event2.card().startDate();
        LocalDate event2End = event2.card().endDate();

        if (event1Start == null && event2Start == null) {
            return event1.card().name().compareTo(event2.card().name());
        } else if (event1Start == null) {
            return 1;
        } else if (event2Start == null) {
            return -1;
        }

        int result = event1Start.compareTo(event2Start);

        if (result != 0) {
            return result;
        }

        if (event1End == null && event2End == null) {
            return event1.card().name().compareTo(event2.card().name());
        } else if (event1End == null) {
            return 1;
        } else if (event2End == null) {
            return -1;
        }

        return event1End.compareTo(event2End);
    }

    /**
     * Orders by end date descending so the most recent event comes first, then by start date
     * descending; the arguments are swapped in compareTo to get that order.
     */
    private int comparePastEvents(Event event1, Event event2) {
        LocalDate event1Start = event1.card().startDate();
        LocalDate event1End = event1.card().endDate();
        LocalDate event2Start = event2.card().startDate();
        LocalDate event2End = event2.card().endDate();

        if (event1End == null && event2End == null) {
            return event1.card().name().compareTo(event2.card().name());
        } else if (event1End == null) {
            return 1;
        } else if (event2End == null) {
            return -1;
        }

        int result = event2End.compareTo(event1End);

        if (result != 0) {
            return result;
        }

        if (event1Start == null && event2Start == null) {
            return event1.card().name().compareTo(event2.card().name());
        } else if (event1Start == null) {
            return 1;
        } else if (event2Start == null) {
            return -1;
        }

        return event2Start.compareTo(event1Start);
    }

    /**
     * Events with no end date come last. Events that ended before date come after those that have
     * not, and each group is ordered by its own rule. Example: with date June 10, A ending June 5
     * and B ending June 20 gives 1, so B comes first. An end date equal to date counts as not
     * past.
     */
    private int compareWithDate(Event event1, Event event2) {
        LocalDate event1End = event1.card().endDate();
        LocalDate event2End = event2.card().endDate();

        if (event1End == null && event2End == null) {
            return compareFutureEvents(event1, event2);
        } else if (event1End == null) {
            return 1;
        } else if (event2End == null) {
            return -1;
        }

        if (event1End.isBefore(date) && event2End.isBefore(date)) {
            return comparePastEvents(event1, event2);
        } else if (event1End.isBefore(date) && !event2End.isBefore(date)) {
            return 1;
        } else if (!event1End.isBefore(date) && event2End.isBefore(date)) {
            return -1;
        }

        return compareFutureEvents(event1, event2);
    }

    public static EventsComparator forDate(LocalDate date) {
        return new EventsComparator(date);
    }

    public static EventsComparator future() {
        return new EventsComparator(false);
    }

    public static EventsComparator past() {
        return new EventsComparator(true);
    }

    @Override
    public int compare(Event event1, Event event2) {
        if (date == null) {
            return forPastEvents ? comparePastEvents(event1, event2) : compareFutureEvents(event1, event2);
        } else {
            return compareWithDate(event1, event2);
        }
    }
}
