package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.adapters.sections.ItemType;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.Message;

/**
 * An item of the chat list. The list runs from the newest item (position 0, at the bottom of the screen)
 * to the oldest one.
 */
public class ChatItem extends Item<ChatItem.Type> {

    /**
     * getId is the ordinal, used as the view type and mapped back with values(), so the order of
     * constants matters.
     */
    public enum Type implements ItemType {
        LOADER,
        EVENT,
        NEW_MESSAGES,
        MESSAGE_MY,
        MESSAGE_PARTICIPANT,
        MESSAGE_STATUS,
        SPACE;

        @Override
        public int getId() {
            return ordinal();
        }
    }

    /** Identity of the item in the list (the same message keeps its key while it is sent and edited). */
    public final String key;

    /** What else the item is shown with: the author of a participant's message. */
    public final Object extra;

    public ChatItem(Object value, Type type, String key, Object extra) {
        super(value, type);
        this.key = key;
        this.extra = extra;
    }

    /**
     * The tag is preferred, so a message that has a tag keeps the same key after it gets an id.
     */
    public static String keyOf(Message message) {
        return message.tag() != null ? message.tag() : message.id();
    }

    public static ChatItem loader(boolean atStart) {
        // Distinct keys keep the loaders at the two ends apart when lists are diffed.
        return new ChatItem(null, Type.LOADER, atStart ? "loader:start" : "loader:end", null);
    }

    public static ChatItem event(ConversationEvent event) {
        return new ChatItem(event, Type.EVENT, "event", null);
    }

    public static ChatItem newMessages() {
        return new ChatItem(null, Type.NEW_MESSAGES, "new_messages", null);
    }

    public static ChatItem myMessage(Message message) {
        return new ChatItem(message, Type.MESSAGE_MY, keyOf(message), null);
    }

    public static ChatItem participantMessage(Message message, ChatParticipant participant) {
        return new ChatItem(message, Type.MESSAGE_PARTICIPANT, keyOf(message), participant);
    }

    public static ChatItem status(MessageStatusViewHolder.Status status, Message message) {
        // Prefixed so the status row never shares a key with its message.
        return new ChatItem(status, Type.MESSAGE_STATUS, "status:" + keyOf(message), null);
    }

    public static ChatItem space() {
        return new ChatItem(null, Type.SPACE, "space", null);
    }

    public boolean isMessageType() {
        return getType() == Type.MESSAGE_MY || getType() == Type.MESSAGE_PARTICIPANT;
    }

    public String getKey() {
        return key;
    }

    public ChatParticipant getParticipant() {
        // Any extra that is not a ChatParticipant yields null.
        return extra instanceof ChatParticipant ? (ChatParticipant) extra : null;
    }

    /** Whether the other item stands for the same thing (possibly with other content). */
    public boolean isSameItem(ChatItem other) {
        // Two items with null keys of the same type count as the same item.
        return other != null
                && getType() == other.getType()
                && (key == null ? other.key == null : key.equals(other.key));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Besides what Item.equals checks, the key and the extra must also be equal.
        if (!super.equals(o)) return false;

        ChatItem chatItem = (ChatItem) o;

        if (key != null ? !key.equals(chatItem.key) : chatItem.key != null) return false;
        return extra != null ? extra.equals(chatItem.extra) : chatItem.extra == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }
}
