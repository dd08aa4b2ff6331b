package com.brivivel.android.app.model.features.base;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Defaults for the properties the hub snapshot may leave out (the feature and item factories use them,
 * as the Jackson modules of the other models use their setDefault* values).
 */
public final class JsonDefaults {

    private JsonDefaults() {
    }

    /**
     * A missing string becomes empty, so the non-null checks in the feature constructors never
     * fire for name, icon or sorting.
     */
    public static String string(String value) {
        return value == null ? "" : value;
    }

    /**
     * A mutable list: the features sort and update their items in place after parsing.
     */
    public static <T> List<T> list(List<T> value) {
        // A missing list becomes a new empty ArrayList, never a shared one, so in-place sorting
        // and set() calls do not affect other features.
        return value == null ? new ArrayList<T>() : value;
    }

    public static Map<String, Double> priority(Map<String, Double> value) {
        // The missing-priority fallback is a shared immutable empty map, so callers must not write
        // into it.
        return value == null ? Collections.<String, Double>emptyMap() : value;
    }

    public static List<String> uncategorized(List<String> group) {
        // A null or empty group list becomes one uncategorized id, and that singleton list cannot
        // be changed.
        return group == null || group.isEmpty() ? Collections.singletonList("id_uncategorized") : group;
    }

    /**
     * Reads an ISO date ("2019-05-21"); null when absent or malformed.
     */
    public static LocalDate localDate(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // Only the first ten characters are parsed, so "2019-05-21T09:30:00Z" gives
            // 2019-05-21. Any parse error gives null.
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Reads an ISO local date-time ("2019-05-21T09:30:00"); a zoned value keeps its local part.
     */
    public static LocalDateTime localDateTime(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // The local form is tried first. An offset makes it throw, and the zoned parse then
            // keeps the wall-clock time unconverted: "2019-05-21T09:30:00+02:00" gives 09:30.
            return LocalDateTime.parse(value);
        } catch (RuntimeException e) {
            try {
                return ZonedDateTime.parse(value).toLocalDateTime();
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    /**
     * The zone of the given id, or the device's zone.
     */
    public static ZoneId zoneId(String id) {
        if (id != null && !id.isEmpty()) {
            try {
                // An unknown or malformed id falls back to the device zone instead of failing.
                return ZoneId.of(id);
            } catch (RuntimeException e) {
                // fall through
            }
        }
        return ZoneId.systemDefault();
    }
}
