/*
 * Keeps an in-memory map from target id to the briefcase records of one type, the class being
 * chosen by each subclass through getBriefcaseClass. update() rebuilds the map from the
 * BriefcaseHelper, and isBookmarked only reads it, so answers reflect the last update() plus
 * whatever subclasses write into the map in between.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseBookmarkController
    <Item extends Bookmarkable, Briefcase extends BookmarkBriefcase> {

    public final BriefcaseHelper briefcaseHelper;
    public final String briefcaseEventId;
    /**
     * Keyed by the briefcase's target id, which isBookmarked compares against the item's getId();
     * only non-hidden records are kept here.
     */
    public Map<String, Briefcase> bookmarks = new HashMap<>();

    public BaseBookmarkController(BriefcaseHelper briefcaseHelper, String briefcaseEventId) {
        this.briefcaseHelper = briefcaseHelper;
        this.briefcaseEventId = briefcaseEventId;
    }

    public abstract Class<Briefcase> getBriefcaseClass();

    public boolean isBookmarked(Item bookmark) {
        return bookmarks.get(bookmark.getId()) != null;
    }

    public void update() {
        // Clearing first drops entries whose records were deleted or hidden since the last pass;
        // for a repeated target id the record visited last wins.
        bookmarks.clear();
        briefcaseHelper.forEach(getBriefcaseClass(), briefcase -> {
            if (!briefcase.isBriefcaseHidden()) {
                bookmarks.put(briefcase.getTargetId(), briefcase);
            }
        });
    }
}
