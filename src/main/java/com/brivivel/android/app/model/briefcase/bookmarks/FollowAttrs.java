/*
 * Attribute type for follow bookmarks with two factories: one Jackson calls to build an instance
 * from named JSON properties, and one that takes the id and follow type from a Followable.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Followable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FollowAttrs extends BookmarkBriefcase.BookmarkAttrs {

    public enum FollowType {profile, sponsor, speaker, exhibitor, mapPlace}

    @JsonCreator
    public static FollowAttrs create(
            @JsonProperty("event") String eventId,
            @JsonProperty("targetId") String targetId,
            @JsonProperty("followType") FollowType followType,
            @JsonProperty("target") Followable target) {
        return new AutoValue_FollowAttrs(eventId, targetId, followType, target);
    }

    /**
     * target must be non-null because it is dereferenced at once; for any follow type other than
     * profile the result keeps only the id and type, so its target() returns null.
     */
    public static FollowAttrs create(String eventId, Followable target) {
        // only profiles keep the full target object
        Followable targetOrNull = null;
        if (target.getFollowType() == FollowType.profile) {
            targetOrNull = target;
        }
        return create(eventId, target.getId(), target.getFollowType(), targetOrNull);
    }

    public abstract String targetId();

    public abstract FollowType followType();

    public abstract Followable target();

}
