/*
 * Immutable pair of a timezone name and a point in time, both required. Jackson maps the time to
 * the "iso8601" key. Two instances are equal only when both the timezone string and the Date
 * match.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public final class AutoValue_Advertisement_ScheduledAt extends Advertisement.ScheduledAt {

    public final String timezone;
    public final Date time;

    public AutoValue_Advertisement_ScheduledAt(
            String timezone,
            Date time) {
        if (timezone == null) {
            throw new NullPointerException("Null timezone");
        }
        // Each null check runs before its field is assigned, so a null timezone fails before time
        // is even checked.
        this.timezone = timezone;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        // Date is mutable and kept by reference, so changing the caller's Date changes equality
        // and hash too.
        this.time = time;
    }

    @Override
    public String timezone() {
        return timezone;
    }

    @JsonProperty("iso8601")
    @Override
    public Date time() {
        return time;
    }

    @Override
    public String toString() {
        return "ScheduledAt{"
                + "timezone=" + timezone + ", "
                + "time=" + time
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Advertisement.ScheduledAt) {
            Advertisement.ScheduledAt that = (Advertisement.ScheduledAt) o;
            return this.timezone.equals(that.timezone())
                    && this.time.equals(that.time());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in order: h=1, times 1000003, xor timezone hash, times 1000003, xor
        // time hash; swapping the two values gives a different result.
        int h = 1;
        h *= 1000003;
        h ^= this.timezone.hashCode();
        h *= 1000003;
        h ^= this.time.hashCode();
        return h;
    }

}
