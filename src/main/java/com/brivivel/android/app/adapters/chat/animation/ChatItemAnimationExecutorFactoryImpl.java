/*
 * Chooses which animation executor the chat list runs when RecyclerView adds, removes or changes
 * an item, and falls back to the default executors for every other case. A change between two
 * message holders gets a slide-and-crossfade executor. An add at adapter position 0 of a message
 * item gets either the executor that grows the bubble out of the input field (own message still
 * sending) or the slide-up executor. Removing an own-message holder gets a slide-right fade-out.
 * The parent view is kept so the grow executor can bind the container, list, input field and
 * footer from it.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.MessageViewHolder;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultAddExecutorImpl;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultRemoveExecutorImpl;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

public class ChatItemAnimationExecutorFactoryImpl extends DefaultItemAnimationExecutorFactory {
    public static final long MOVE_DURATION = 210;
    public static final long ADD_DURATION = 350;

    public final View parentView;
    public final ChatAdapter adapter;

    public ChatItemAnimationExecutorFactoryImpl(View parentView, ChatAdapter adapter) {
        this.parentView = parentView;
        this.adapter = adapter;
    }

    @Override
    public ItemAnimationExecutor createChangeExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        // Both holders must be MessageViewHolder, because MessageChangeExecutorImpl casts both of
        // them to compare their message text.
        if (changeInfo.oldHolder() instanceof MessageViewHolder
                && changeInfo.newHolder() instanceof MessageViewHolder) {
            return new MessageChangeExecutorImpl(changeInfo);
        }

        return super.createChangeExecutor(changeInfo);
    }

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder) {
        // If the holder is no longer bound, getAdapterPosition returns -1, which fails the
        // position check and gets the default executor.
        final int position = holder.getAdapterPosition();

        // Only an insert at position 0 counts as a new message. Because the check short-circuits,
        // getItem is never called for other positions, so an item inserted at position 3 falls
        // through to DefaultAddExecutorImpl.
        if (position == 0 && adapter.getItem(position).isMessageType()) {
            Item item = adapter.getItem(position);
            // The casts to Message and MyMessageViewHolder depend on MESSAGE_MY items holding a
            // Message and being bound to a MyMessageViewHolder.
            if (item.getType() == ChatItem.Type.MESSAGE_MY
                    && ((Message) item.get()).status() == Message.Status.SENDING) {
                return new MyMessageAddExecutorImpl((MyMessageViewHolder) holder, parentView);
            }

            return new NewMessageAddExecutorImpl(holder);
        }

        return new DefaultAddExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder) {
        // Only own-message holders get the custom removal. Every other holder type is removed with
        // the default executor.
        if (holder instanceof MyMessageViewHolder) {
            return new MessageRemoveExecutorImpl(holder);
        }

        return new DefaultRemoveExecutorImpl(holder);
    }
}
