/*
 * Adapts a timeline entry to SocialContentWrapper. Shared values come from
 * AbstractTimeLineContentEntry, while the download URL and the text depend on whether the entry is
 * a photo entry or a post entry. Like and hide changes are written into the wrapped entry itself,
 * so every holder of that entry sees them.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

public class PostWrapperImpl implements SocialContentWrapper {
    public final AbstractTimeLineContentEntry entry;

    public PostWrapperImpl(AbstractTimeLineContentEntry entry) {
        this.entry = entry;
    }

    @Override
    public String getDownloadUrl() {
        // Only photo entries have a URL; any other entry gets an empty string rather than null.
        if (entry instanceof TimeLinePhotoContentEntry) {
            return ((TimeLinePhotoContentEntry) entry).attrs.url;
        } else {
            return "";
        }
    }

    @Override
    public String getId() {
        return entry.id;
    }

    @Override
    public Attendee getOwner() {
        return entry.owner;
    }

    @Override
    public String getRevision() {
        return entry.rev;
    }

    @Override
    public String getText() {
        // Photo entries give their title. Any other entry is cast to TimeLinePostContentEntry, so
        // the entry must be one of those two types.
        if (entry instanceof TimeLinePhotoContentEntry) {
            return ((TimeLinePhotoContentEntry) entry).attrs.title;
        } else {
            return ((TimeLinePostContentEntry) entry).attrs.text;
        }
    }

    @Override
    public boolean isLiked() {
        return entry.isLiked;
    }

    @Override
    public boolean isCommented() {
        return entry.isReplied;
    }

    @Override
    public boolean isDelivered() {
        // Same delivered rule as the details wrapper: a non-null rev.
        return entry.rev != null;
    }

    @Override
    public boolean isHidden() {
        return entry.hidden.status();
    }

    @Override
    public boolean isHiddenBy(String id) {
        // A null id argument throws because equals is called on it.
        return id.equals(entry.hidden.by());
    }

    @Override
    public void hide() {
        // Reassigns hidden to the value withStatus(true) returns.
        entry.hidden = entry.hidden.withStatus(true);
    }

    @Override
    public void like(boolean like) {
        // Local flag only; the server change was already confirmed by the caller.
        this.entry.isLiked = like;
    }

    @Override
    public List<Attachment> getAttachments() {
        return entry.attachments;
    }
}
