package com.brivivel.android.app.data;

import com.brivivel.android.app.model.briefcase.bookmarks.FollowAttrs;

/**
 * A bookmarkable object that can be followed (speaker, sponsor, exhibitor, place, profile).
 */
public interface Followable extends Bookmarkable {
    /**
     * Tells which kind of followed object this is, for the follow attributes of a bookmark.
     */
    FollowAttrs.FollowType getFollowType();
}
