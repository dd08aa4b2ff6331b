/*
 * Shows a loading indicator row for each ProgressItem in the list. Binding sets the indicator's
 * width and height from the item's size. The indicator is shown when the row is attached to the
 * window and hidden when it is detached, so it is only shown while on screen.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public class ProgressDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType (Object items, int position) {
        return isProgressItem((List<Object>) items, position);
    }

    @Override
    public void onViewDetachedFromWindow (RecyclerView.ViewHolder holder) {
        // The cast assumes only holders created by this delegate are passed in.
        ProgressViewHolder vh = (ProgressViewHolder) holder;
        // Hidden before the base callback runs, mirroring attach, where the base runs first.
        vh.showProgress(false);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder (Object o, final int position, RecyclerView.ViewHolder holder, List list) {
        final List<Object> items = (List<Object>) o;

        bindProgressItem(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent) {
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_item_progress, parent, false));
    }

    @Override
    public void onViewAttachedToWindow (RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ProgressViewHolder vh = (ProgressViewHolder) holder;
        // Shown after the base callback, each time the row comes back on screen.
        vh.showProgress(true);
    }

    public boolean isProgressItem(List<Object> items, int position) {
        return items.get(position) instanceof ProgressItem;
    }

    public void bindProgressItem(List<Object> items, int position, RecyclerView.ViewHolder holder) {
        // The cast holds because isForViewType claimed this position only for a ProgressItem.
        ProgressItem item = (ProgressItem) items.get(position);
        ((ProgressViewHolder) holder).onBindData(item);
    }

    /**
     * size becomes both the layout width and the height, so it is in pixels: a size of 48 gives a
     * 48 by 48 px wheel.
     */
    public static class ProgressItem {

        public final int size;

        public ProgressItem(int size) {
            this.size = size;
        }
    }

    static class ProgressViewHolder extends AbstractItemViewHolder<ProgressItem> {

        public MaterialProgressView progressView;

        public ProgressViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindData(ProgressItem data) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            // The params object is edited in place, not passed back through setLayoutParams. The
            // cast needs the wheel's parent to supply margin-type params, or it throws
            // ClassCastException.
            lp.width = lp.height = data.size;
        }

        public void showProgress(boolean flag) {
            if (flag) {
                progressView.show();
            } else {
                progressView.hide();
            }
        }
    }
}
