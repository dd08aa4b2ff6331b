/*
 * Computes and applies the change between two conversation lists for a ConversationsAdapter. Rows
 * are matched by id and counted unchanged only when equals holds. applyDiff computes the diff
 * lazily, once, and sends fine-grained updates to the adapter, or does a full refresh when the old
 * list was empty.
 */
package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.brivivel.android.app.model.chat.Conversation;

import java.util.List;

public class ConversationsListDiffEvaluator extends DiffUtil.Callback {

    public final List<Conversation> oldItems;
    public final List<Conversation> newItems;
    /**
     * Stays null until calculate runs, and also stays null when oldItems is empty.
     */
    public DiffUtil.DiffResult diffResult;

    public ConversationsListDiffEvaluator(List<Conversation> oldItems, List<Conversation> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * By DiffUtil's rules, the adapter should already hold newItems when updates are dispatched,
     * or positions will not match.
     */
    public void applyDiff(ConversationsAdapter adapter) {
        calculate();
        // An empty old list skips diffing, so the adapter gets a single full refresh.
        if (diffResult == null) {
            adapter.notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses Conversation.equals, so any differing field rebinds the row.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matches rows by id, so a conversation that changed content is updated in place rather
        // than removed and inserted.
        return oldItems.get(oldItemPosition).id().equals(newItems.get(newItemPosition).id());
    }

    public void calculate() {
        // The result is cached, so repeated calls do not recompute.
        if (diffResult == null && !oldItems.isEmpty()) {
            diffResult = DiffUtil.calculateDiff(this);
        }
    }

    public List<Conversation> getNewItems() {
        return newItems;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    public List<Conversation> getOldItems() {
        return oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

}
