/*
 * Adapts a TimelineDetails record to SocialContentWrapper. Most values are read straight from its
 * fields or its attrs lookup. Like and hide changes are written back into the same record object,
 * so anything else holding that record sees them.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

public class PostDetailsWrapperImpl implements SocialContentWrapper {
    public final TimelineDetails details;

    public PostDetailsWrapperImpl(TimelineDetails details) {
        this.details = details;
    }

    @Override
    public String getDownloadUrl() {
        return details.attrs.get("url");
    }

    @Override
    public String getId() {
        return details.id;
    }

    @Override
    public Attendee getOwner() {
        return details.owner;
    }

    @Override
    public String getRevision() {
        return details.rev;
    }

    @Override
    public String getText() {
        // Title wins over text. A record holding both keys returns the title; one without a title
        // key returns whatever attrs gives for text.
        if (details.attrs.containsKey("title")) {
            return details.attrs.get("title");
        } else {
            return details.attrs.get("text");
        }
    }

    @Override
    public boolean isLiked() {
        return details.isLiked;
    }

    @Override
    public boolean isCommented() {
        return details.isReplied;
    }

    @Override
    public boolean isDelivered() {
        // A post counts as delivered once it has a revision; a null rev means not delivered.
        return details.rev != null;
    }

    @Override
    public boolean isHidden() {
        return details.hidden.status();
    }

    @Override
    public boolean isHiddenBy(String id) {
        // id.equals is called on the argument, so a null id throws. A null hider compares unequal
        // and gives false.
        return id.equals(details.hidden.by());
    }

    @Override
    public void hide() {
        // The hidden field is reassigned to the result of withStatus(true) rather than changed
        // through the getter.
        details.hidden = details.hidden.withStatus(true);
    }

    @Override
    public void like(boolean like) {
        // Changes only the local flag; the presenter calls this after the server confirms.
        this.details.isLiked = like;
    }

    @Override
    public List<Attachment> getAttachments() {
        return details.attachments;
    }
}
