package com.brivivel.android.app.model.profile.tags;

/**
 * A badge tag (interest) as identified by the server.
 */
public interface Tag {

    /**
     * BadgeTag.create(Tag, Date) copies all three values into a BadgeTag, which rejects null.
     */
    String id();

    String rev();

    String name();
}
