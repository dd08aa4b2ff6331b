package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.HasPriority;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Ordering of feature data: priorities of CMS items and the sections of event lists.
 */
public class DataUtils {

    /** The priority key used when a feature names no sorting of its own. */
    public static final String DEFAULT_SORTING = "default";

    private DataUtils() {
    }

    /**
     * Orders items by their priority for a sorting: each item carries a map sorting -> priority, smaller
     * priorities first. An item without a priority for the sorting falls back to its "default" priority;
     * items without any priority come last, in their original order (the sort is stable).
     */
    public static class PriorityComparator implements Comparator<HasPriority> {

        public final String sorting;

        public PriorityComparator() {
            this(null);
        }

        public PriorityComparator(String sorting) {
            // A null or empty sorting becomes "default", and the fallback in priorityOf then reads
            // the same key again.
            this.sorting = sorting == null || sorting.isEmpty() ? DEFAULT_SORTING : sorting;
        }

        @Override
        public int compare(HasPriority lhs, HasPriority rhs) {
            final Double left = priorityOf(lhs);
            final Double right = priorityOf(rhs);
            if (left == null) {
                // A missing priority sorts after any present one. Two missing priorities compare
                // equal, so a stable sort keeps them in their original order.
                return right == null ? 0 : 1;
            }
            if (right == null) {
                return -1;
            }
            return Double.compare(left, right);
        }

        private Double priorityOf(HasPriority item) {
            // A null item is treated as an item without priorities.
            final Map<String, Double> priority = item == null ? null : item.getPriority();
            if (priority == null) {
                return null;
            }
            final Double value = priority.get(sorting);
            // Null when neither this sorting nor "default" has an entry.
            return value != null ? value : priority.get(DEFAULT_SORTING);
        }
    }

    /**
     * Items in display order, cut into titled sections of consecutive items.
     */
    public static class SortedData<T> {

        public final List<T> items;
        public final List<Section> sections;

        public SortedData(List<T> items, List<Section> sections) {
            // The lists are wrapped, not copied, so callers must not change them after handing
            // them over.
            this.items = Collections.unmodifiableList(items);
            this.sections = Collections.unmodifiableList(sections);
        }

        public int size() {
            return items.size();
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        /** The section that holds the item at the given position, or null. */
        public Section sectionOf(int itemPosition) {
            for (Section section : sections) {
                // The end is exclusive (start + count). A position outside every section gives
                // null.
                if (itemPosition >= section.start && itemPosition < section.start + section.count) {
                    return section;
                }
            }
            return null;
        }

        public static class Section {
            public final String title;
            /** position of the first item of the section in {@link SortedData#items} */
            public final int start;
            public final int count;

            public Section(String title, int start, int count) {
                this.title = title;
                this.start = start;
                this.count = count;
            }

            @Override
            public String toString() {
                return "Section{" + title + ", start=" + start + ", count=" + count + "}";
            }
        }
    }

    /**
     * Sorts the user's events into an "Upcoming" section (events that have not ended yet, soonest first) and a
     * "Past events" section (most recently ended first); empty sections are left out.
     */
    public static SortedData<Event> sort(Context context, List<Event> events) {
        // The date comes from the device clock in the default zone. Only an end before today
        // counts as past, so an event ending today, or one without an end date, is upcoming.
        final LocalDate today = LocalDate.now();
        final List<Event> upcoming = new ArrayList<>();
        final List<Event> past = new ArrayList<>();
        for (Event event : events) {
            final LocalDate end = event.card().endDate();
            if (end != null && end.isBefore(today)) {
                past.add(event);
            } else {
                upcoming.add(event);
            }
        }
        Collections.sort(upcoming, EventsComparator.future());
        Collections.sort(past, EventsComparator.past());

        final List<Event> items = new ArrayList<>(events.size());
        final List<SortedData.Section> sections = new ArrayList<>(2);
        if (!upcoming.isEmpty()) {
            // start is the number of items added so far. Example: 3 upcoming and 2 past events
            // give the sections (0, 3) and (3, 2).
            sections.add(new SortedData.Section(context.getString(R.string.upcoming), items.size(), upcoming.size()));
            items.addAll(upcoming);
        }
        if (!past.isEmpty()) {
            sections.add(new SortedData.Section(context.getString(R.string.past_events), items.size(), past.size()));
            items.addAll(past);
        }
        return new SortedData<>(items, sections);
    }
}
