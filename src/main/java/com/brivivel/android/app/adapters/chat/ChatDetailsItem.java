package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.adapters.sections.ItemType;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the chat details list: the mute switch, the participants (under a header with their count) and
 * the "leave conversation" action.
 */
public class ChatDetailsItem extends Item<ChatDetailsItem.Type> {

    /**
     * getId is the ordinal, used as the view type and mapped back with values(), so reordering
     * changes the view types.
     */
    public enum Type implements ItemType {
        MUTE,
        PARTICIPANTS_HEADER,
        PARTICIPANT,
        LEAVE;

        @Override
        public int getId() {
            return ordinal();
        }
    }

    public ChatDetailsItem(Object value, Type type) {
        super(value, type);
    }

    /**
     * Order: mute switch, a header with the joined participant count, the participants, then
     * "leave" only while the user takes part.
     */
    public static List<ChatDetailsItem> from(ConversationHelper conversationHelper) {
        final List<ChatDetailsItem> items = new ArrayList<>();
        final List<ChatParticipant> participants = conversationHelper.getJoinedParticipants();

        items.add(new ChatDetailsItem(conversationHelper.isMuted(), Type.MUTE));
        items.add(new ChatDetailsItem(participants.size(), Type.PARTICIPANTS_HEADER));
        for (ChatParticipant participant : participants) {
            items.add(new ChatDetailsItem(participant, Type.PARTICIPANT));
        }
        if (conversationHelper.isParticipatingIn()) {
            items.add(new ChatDetailsItem(null, Type.LEAVE));
        }
        return items;
    }

    /** Whether the other item stands for the same row (possibly with other content). */
    public boolean isSameItem(ChatDetailsItem other) {
        if (other == null || getType() != other.getType()) {
            return false;
        }
        // Participants match by id. Every other type has one row, so the same type is enough.
        if (getType() == Type.PARTICIPANT) {
            return ((ChatParticipant) get()).id().equals(((ChatParticipant) other.get()).id());
        }
        return true;
    }
}
