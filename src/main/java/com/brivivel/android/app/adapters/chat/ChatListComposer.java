package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chat list of a conversation, newest item first: a loader while newer messages load, the
 * messages with the status of my newest (and of my failed) messages and the "new messages" separator after
 * the last read message, then the event the conversation was started at and a loader while older messages
 * load.
 */
public class ChatListComposer {

    public final ConversationHelper conversationHelper;

    public String newMessagesSeparatorAfterId;
    public boolean showEvent;
    public boolean loaderOnStart;
    public boolean loaderOnEnd;

    public int newMessagesPosition = -1;

    public ChatListComposer(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    public void setNewMessagesSeparatorAfterId(String newMessagesSeparatorAfterId) {
        this.newMessagesSeparatorAfterId = newMessagesSeparatorAfterId;
    }

    public void setShowEvent(boolean showEvent) {
        this.showEvent = showEvent;
    }

    public void setLoaderOnStart(boolean loaderOnStart) {
        this.loaderOnStart = loaderOnStart;
    }

    public void setLoaderOnEnd(boolean loaderOnEnd) {
        this.loaderOnEnd = loaderOnEnd;
    }

    /**
     * Position of the "new messages" separator in the last composed list, or -1 if there is none.
     */
    public int getNewMessagesPosition() {
        return newMessagesPosition;
    }

    /**
     * Builds a new list on every call. Messages come from the helper newest first, so list index
     * grows towards older items.
     */
    public List<ChatItem> compose() {
        final List<ChatItem> items = new ArrayList<>();
        // Reset so that a list without a separator never reports the position from an earlier
        // call.
        newMessagesPosition = -1;

        if (loaderOnStart) {
            items.add(ChatItem.loader(true));
        }

        final List<Message> messages = conversationHelper.getMessages();
        final String lastSeenId = conversationHelper.getParticipantsLastSeenId();
        boolean myNewestMessageFound = false;

        for (int i = 0; i < messages.size(); i++) {
            final Message message = messages.get(i);

            // the separator goes below the last read message when newer messages follow it
            if (i > 0 && newMessagesSeparatorAfterId != null
                    && newMessagesSeparatorAfterId.equals(message.id())) {
                // Recorded before the add, so it is the separator's own index. It sits above the
                // last read message, that is, between it and the newer messages.
                newMessagesPosition = items.size();
                items.add(ChatItem.newMessages());
            }

            if (conversationHelper.isMyMessage(message)) {
                items.add(ChatItem.myMessage(message));
                // My first message in the list is my newest and gets a status row. Older ones get
                // a row only when they failed. The row always follows its message.
                if (!myNewestMessageFound || message.status() == Message.Status.FAILED) {
                    items.add(ChatItem.status(MessageStatusViewHolder.createStatus(message, lastSeenId), message));
                }
                // Set even when a status was added for a failure, so only the first of my messages
                // gets the regular status.
                myNewestMessageFound = true;
            } else {
                items.add(ChatItem.participantMessage(message,
                        conversationHelper.getParticipant(message.ownerId())));
            }
        }

        if (showEvent) {
            items.add(ChatItem.event(conversationHelper.createdAtEvent()));
        }

        if (loaderOnEnd) {
            items.add(ChatItem.loader(false));
        }

        // the oldest message is never the last item: its stack position looks at the item above it (and its status)
        if (!items.isEmpty() && (items.get(items.size() - 1).isMessageType()
                || items.get(items.size() - 1).getType() == ChatItem.Type.MESSAGE_STATUS)) {
            items.add(ChatItem.space());
        }

        return items;
    }
}
