/*
 * Wraps a non-null list of dates, read and written under the JSON key "at". Equality and hash
 * depend only on that list, so two instances whose lists hold the same dates in the same order are
 * equal.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

public final class AutoValue_Advertisement_MoveToTop extends Advertisement.MoveToTop {

    public final List<Date> dates;

    public AutoValue_Advertisement_MoveToTop(
            List<Date> dates) {
        if (dates == null) {
            throw new NullPointerException("Null dates");
        }
        // The list is kept by reference, so later changes to it show up in dates(), equals and
        // hashCode.
        this.dates = dates;
    }

    @JsonProperty("at")
    @Override
    public List<Date> dates() {
        return dates;
    }

    @Override
    public String toString() {
        return "MoveToTop{"
                + "dates=" + dates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Advertisement.MoveToTop) {
            Advertisement.MoveToTop that = (Advertisement.MoveToTop) o;
            return this.dates.equals(that.dates());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.dates.hashCode();
        return h;
    }

}
