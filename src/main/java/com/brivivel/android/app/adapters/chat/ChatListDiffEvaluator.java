/*
 * Computes the difference between the chat list on screen and a newly composed one and hands it to
 * a ChatAdapter. applyDiff first calls calculate, which runs DiffUtil once and caches the result
 * in diffResult, then dispatches it. With an empty old list no diff is computed, and the adapter
 * is simply told that everything changed. Rows are matched with isSameItem and then compared with
 * equals plus, for messages, their stack position in each list.
 */
package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Difference between the shown chat list and a newly composed one. A message is changed when its content
 * changed or when its place in a block of messages changed.
 */
public class ChatListDiffEvaluator extends DiffUtil.Callback {

    public final List<ChatItem> oldItems;
    public final List<ChatItem> newItems;
    public DiffUtil.DiffResult diffResult;

    public ChatListDiffEvaluator(List<ChatItem> oldItems, List<ChatItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    public void applyDiff(ChatAdapter adapter) {
        calculate();
        if (diffResult == null) {
            adapter.notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final ChatItem oldItem = oldItems.get(oldItemPosition);
        final ChatItem newItem = newItems.get(newItemPosition);
        if (!oldItem.equals(newItem)) {
            return false;
        }
        // Equal messages can still need rebinding: the stack position is found from the
        // surrounding items, so a message whose neighbour was added or removed is reported as
        // changed.
        if (oldItem.isMessageType()) {
            return MessageViewHolder.StackPosition.findStackPosition(oldItems, oldItemPosition)
                    == MessageViewHolder.StackPosition.findStackPosition(newItems, newItemPosition);
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
    }

    public void calculate() {
        if (diffResult == null && !oldItems.isEmpty()) {
            diffResult = DiffUtil.calculateDiff(this);
        }
    }

    public List<ChatItem> getNewItems() {
        return newItems;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    public List<ChatItem> getOldItems() {
        return oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
