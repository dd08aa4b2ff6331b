/*
 * Abstract base for bookmark briefcases whose attributes carry an event id; subclasses supply the
 * bookmark type, target id and target.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;

public abstract class BookmarkBriefcase<T extends BookmarkBriefcase.BookmarkAttrs> extends Briefcase<T> {

    public enum BookmarkType {
        favorite,
        note
    }

    public abstract static class BookmarkAttrs {

        public abstract String event();
    }

    public abstract BookmarkType getBookmarkType();

    public abstract String getTargetId();

    public abstract Bookmarkable getTarget();

    public String getEventId() {
        // Needs attrs() to be non-null, since calling event() on a null value throws here.
        return ((BookmarkAttrs) attrs()).event();
    }

}
