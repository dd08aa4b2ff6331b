package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An item of the notifications list ({@code notify.fetch}): an announcement or a story; the
 * {@code type} property names the kind.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true)
@JsonSubTypes({
        // Picks the subtype by the existing "type" property. With default Jackson settings, a type
        // not listed here fails deserialization of the whole list.
        @JsonSubTypes.Type(value = Announcement.class, name = Announcement.TYPE),
        @JsonSubTypes.Type(value = LikeStory.class, name = LikeStory.TYPE),
        @JsonSubTypes.Type(value = MentionStory.class, name = MentionStory.TYPE),
        @JsonSubTypes.Type(value = ReplyStory.class, name = ReplyStory.TYPE)
})
public interface Notification extends Timestamped {

    // Id of the notification itself.
    String getId();

    /**
     * Id of the event the notification belongs to; {@code null} for app wide notifications.
     */
    String getEvent();
}
