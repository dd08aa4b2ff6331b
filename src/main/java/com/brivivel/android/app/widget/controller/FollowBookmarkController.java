/*
 * Tracks which Followable items are followed, loading the state from the briefcase helper when
 * constructed. onBookmarkClicked flips one item's state, updates the inherited map right away and
 * saves a follow record carrying the new state.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

public class FollowBookmarkController extends BaseBookmarkController<Followable, FollowBriefcase> {

    public FollowBookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String briefcaseEventId) {
        super(briefcaseHelper, briefcaseEventId);

        // Loads the map at construction so isBookmarked and onBookmarkClicked see stored follows
        // before any other call.
        update();
    }

    @Override
    public Class<FollowBriefcase> getBriefcaseClass() {
        return FollowBriefcase.class;
    }

    public boolean onBookmarkClicked(Followable followable) {
        // Same test as isBookmarked: an item counts as followed only while the map holds a record
        // for its id.
        boolean isFollowed = bookmarks.get(followable.getId()) != null;

        // The record carries the new state, so unfollowing also saves a record with a false flag
        // rather than deleting one.
        FollowBriefcase briefcase = FollowBriefcase.create(briefcaseEventId, followable, !isFollowed);

        if (isFollowed) {
            bookmarks.remove(followable.getId());
        } else {
            bookmarks.put(followable.getId(), briefcase);
        }

        // Saved in both directions; the map is already updated above, so callers see the new state
        // even before the save finishes.
        briefcaseHelper.save(briefcase);

        return !isFollowed;
    }
}
