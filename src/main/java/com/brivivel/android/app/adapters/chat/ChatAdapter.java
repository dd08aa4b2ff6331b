/*
 * Shows ChatItems whose enum ordinal serves as the view type and is mapped back in
 * onCreateViewHolder. update swaps the list without notifying, so the caller must notify, for
 * example with a diff. The highlight is tracked by message key, and only the old and new
 * highlighted rows are refreshed. Binding a message derives its stack position from the list, sets
 * the activated state and the menu callback, and on participant messages sets the avatar action.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.TextViewHolder;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.adapters.ChatViewHolder;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Messages of a conversation (composed by {@link ChatListComposer}, newest first) with their statuses, the
 * "new messages" separator, the event header and loaders. Long presses on messages and clicks on participant
 * icons are forwarded to the actions set by the chat screen.
 */
public class ChatAdapter extends RecyclerView.Adapter<AbstractItemViewHolder> {

    /**
     * update replaces this reference instead of mutating the list, so a view from getItems stays
     * on the list that was current when it was taken.
     */
    public List<ChatItem> items = new ArrayList<>();

    public ConversationHelper conversationHelper;

    /**
     * Kept as a key rather than a position so the highlight follows the message when the list is
     * replaced.
     */
    public String selectedMessageKey;

    public Action2<MessageViewHolder.MessageMenuCreator, Message> messageMenuAction;
    public Action1<ChatParticipant> participantClickAction;

    public void setConversationHelper(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    public void setMessageMenuAction(Action2<MessageViewHolder.MessageMenuCreator, Message> messageMenuAction) {
        this.messageMenuAction = messageMenuAction;
    }

    public void setParticipantClickAction(Action1<ChatParticipant> participantClickAction) {
        this.participantClickAction = participantClickAction;
    }

    public void update(List<ChatItem> items) {
        // Copied so later changes to the caller's list do not reach the adapter; no notify is sent
        // here.
        this.items = new ArrayList<>(items);
    }

    public List<ChatItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public ChatItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Highlights the message (the one whose menu is shown); {@code null} removes the highlight.
     */
    public void selectMessage(Message message) {
        // The old key is saved before it is overwritten so both rows get refreshed. Null keys are
        // skipped by notifyMessageChanged.
        final String oldKey = selectedMessageKey;
        selectedMessageKey = message == null ? null : ChatItem.keyOf(message);
        notifyMessageChanged(oldKey);
        notifyMessageChanged(selectedMessageKey);
    }

    private void notifyMessageChanged(String key) {
        if (key == null) {
            return;
        }
        // Linear scan that stops at the first message row with the key. Rows of other types are
        // skipped even if their key matched.
        for (int i = 0; i < items.size(); i++) {
            final ChatItem item = items.get(i);
            if (item.isMessageType() && key.equals(item.getKey())) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getId();
    }

    @Override
    public AbstractItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the ordinal returned by getItemViewType, so values()[viewType] gives back
        // the same constant.
        switch (ChatItem.Type.values()[viewType]) {
            case LOADER:
                return new ChatLoaderViewHolder(inflater.inflate(R.layout.adapter_item_chat_loader, parent, false));
            case EVENT:
                return new EventHeaderViewHolder(inflater.inflate(R.layout.adapter_item_chat_event, parent, false));
            case NEW_MESSAGES:
                return new TextViewHolder(inflater.inflate(R.layout.adapter_item_chat_new_messages, parent, false));
            case MESSAGE_MY:
                return new MyMessageViewHolder(inflater.inflate(R.layout.adapter_item_chat_my_message, parent, false));
            case MESSAGE_PARTICIPANT:
                return new ParticipantMessageViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_participant_message, parent, false));
            case MESSAGE_STATUS:
                return new MessageStatusViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_message_status, parent, false));
            case SPACE:
            // SPACE and any unknown type get a full-width Space view that is margin_extra_tiny
            // high.
            default: {
                final View space = new Space(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.margin_extra_tiny)));
                return new ChatViewHolder(this, space);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(AbstractItemViewHolder holder, int position) {
        final ChatItem item = items.get(position);
        switch (item.getType()) {
            case MESSAGE_MY:
            case MESSAGE_PARTICIPANT:
                bindMessage((MessageViewHolder) holder, item, position);
                break;
            case NEW_MESSAGES:
                ((TextViewHolder) holder).vText.setText(R.string.new_messages);
                break;
            case EVENT:
                ((EventHeaderViewHolder) holder).onBindData((ConversationEvent) item.get());
                break;
            case MESSAGE_STATUS:
                ((MessageStatusViewHolder) holder).onBindData((MessageStatusViewHolder.Status) item.get());
                break;
            // LOADER and SPACE rows end up here; their ChatItem factories give them a null value.
            default:
                holder.onBindData(item.get());
                break;
        }
    }

    private void bindMessage(MessageViewHolder holder, ChatItem item, int position) {
        final Message message = (Message) item.get();
        final MessageViewHolder.StackPosition stackPosition =
                MessageViewHolder.StackPosition.findStackPosition(items, position);

        holder.onBindData(item);
        holder.updateStackLocation(stackPosition);
        // The row is activated only while its key equals the highlighted one.
        holder.itemView.setActivated(selectedMessageKey != null && selectedMessageKey.equals(item.getKey()));

        // The action is copied to a local, so the lambda calls the one set at bind time. A null
        // action clears the menu listener.
        final Action2<MessageViewHolder.MessageMenuCreator, Message> menuAction = messageMenuAction;
        holder.setMenuActionListener(menuAction == null ? null : creator -> menuAction.call(creator, message));

        if (holder instanceof ParticipantMessageViewHolder) {
            // Without a helper the conversation counts as not a group, so no avatar action is
            // enabled.
            final boolean groupConversation = conversationHelper != null && !conversationHelper.isDirectConversation();
            // The avatar action is enabled only at the start of a stack (FIRST or SINGLE) in group
            // conversations.
            final boolean blockStart = stackPosition == MessageViewHolder.StackPosition.FIRST
                    || stackPosition == MessageViewHolder.StackPosition.SINGLE;
            ChatParticipant participant = item.getParticipant();
            // Falls back from the item's own participant, to a lookup by owner id, to a stub
            // participant.
            if (participant == null) {
                participant = conversationHelper != null
                        ? conversationHelper.getParticipant(message.ownerId())
                        : ChatParticipant.stubParticipant();
            }
            ((ParticipantMessageViewHolder) holder).setParticipantAction(participant,
                    groupConversation && blockStart, participantClickAction);
        }
    }
}
