package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * POJO describing attendee's available filters.
 */
@AutoValue
public abstract class AttendeeAvailableFilters implements Parcelable {
    /**
     * Creates an attendee filters POJO.
     * @param tags attendee's tags ids
     * @param twitterAvailable true if filter via Twitter is available
     * @param facebookAvailable true if filter via Facebook is available
     * @param chatterAvailable true if filter via Chatter is available
     * @param linkedinAvailable true if filter via LinkedIn is available
     * @return instance of {@link AttendeeAvailableFilters}
     */
    @JsonCreator
    public static AttendeeAvailableFilters create(@JsonProperty("tags") List<String> tags,
                                                  @JsonProperty("twitter_available") boolean twitterAvailable,
                                                  @JsonProperty("facebook_available") boolean facebookAvailable,
                                                  @JsonProperty("chatter_available") boolean chatterAvailable,
                                                  @JsonProperty("linkedin_available") boolean linkedinAvailable) {
        return new AutoValue_AttendeeAvailableFilters(tags, twitterAvailable, facebookAvailable, chatterAvailable, linkedinAvailable);
    }

    /**
     * Returns true if no tags are available.
     * @return true if no tags are available.
     */
    public boolean isEmpty() {
        // Only tags are checked. With no tags this reports empty even when some social flags are
        // true.
        return tags().isEmpty();
    }

    /**
     * Returns empty filters object.
     * @return empty filters object.
     */
    public static AttendeeAvailableFilters empty() {
        // No tags and every flag false, so isEmpty() on the result is true.
        return AttendeeAvailableFilters.create(
                Collections.<String>emptyList(),
                false,
                false,
                false,
                false
        );

    }

    /**
     * The JSON names differ from these accessors (for example "twitter_available"). The mapping
     * lives only in the annotations on create's parameters.
     */
    public abstract List<String> tags();
    public abstract boolean twitterAvailable();
    public abstract boolean facebookAvailable();
    public abstract boolean chatterAvailable();
    public abstract boolean linkedinAvailable();
}
