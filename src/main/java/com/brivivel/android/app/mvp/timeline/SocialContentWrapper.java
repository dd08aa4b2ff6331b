package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A piece of timeline content (a post or a photo, from the timeline list or from its thread) the
 * social actions (like, comment, copy, save, remove, complain) work on.
 */
public interface SocialContentWrapper {

    String getId();

    String getRevision();

    Attendee getOwner();

    String getText();

    String getDownloadUrl();

    List<Attachment> getAttachments();

    boolean isLiked();

    boolean isCommented();

    boolean isDelivered();

    boolean isHidden();

    /**
     * Checks whether this content is hidden for the given id, as opposed to isHidden.
     */
    boolean isHiddenBy(String id);

    void hide();

    /**
     * like(false) takes the like back. isLiked is the state the view shows.
     */
    void like(boolean like);
}
