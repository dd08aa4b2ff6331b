/*
 * DiffUtil callback that compares old and new details rows: rows are the same by type and
 * participant id, and contents are the same by equals. applyDiff computes the diff once and
 * dispatches the changes, or does a full refresh when the old list is empty. The adapter must
 * already hold the new items before applyDiff, since dispatching only sends notifications.
 */
package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ChatDetailsDiffEvaluator extends DiffUtil.Callback {

    public final List<ChatDetailsItem> oldItems;
    public final List<ChatDetailsItem> newItems;
    public DiffUtil.DiffResult diffResult;

    public ChatDetailsDiffEvaluator(List<ChatDetailsItem> oldItems, List<ChatDetailsItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    public void applyDiff(ChatDetailsAdapter adapter) {
        calculate();
        // The diff stays null when the old list was empty, so everything is refreshed.
        if (diffResult == null) {
            adapter.notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
    }

    public void calculate() {
        // The result is cached, so a diff computed ahead of time is reused by applyDiff.
        if (diffResult == null && !oldItems.isEmpty()) {
            diffResult = DiffUtil.calculateDiff(this);
        }
    }

    public List<ChatDetailsItem> getNewItems() {
        return newItems;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    public List<ChatDetailsItem> getOldItems() {
        return oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
