/*
 * Triggers loading of more items when a RecyclerView laid out by a LinearLayoutManager is scrolled
 * near its end; subclasses implement loadMore, which the handler runs after the scroll callback
 * returns.
 */
package com.brivivel.android.app.widget.listeners;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper to easily manage "endless" feature
 */

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener{

    public final int threshold;
    public final LinearLayoutManager llm;
    public final Handler handler;

    public LoadMoreScrollListener(int threshold, LinearLayoutManager llm) {
        this.handler = new Handler();
        this.threshold = threshold;
        this.llm = llm;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        final int total = llm.getItemCount();
        final int lastVisible = llm.findLastVisibleItemPosition();

        // Counts the items past the last visible one: with 20 items, last visible position 17 and
        // threshold 5, 20 - 17 = 3 < 5, so loadMore is posted.
        if (total > 0 && total - lastVisible < threshold) {
            handler.post(this::loadMore);
        }
    }

    public abstract void loadMore();
}
