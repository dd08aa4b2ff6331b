/*
 * Adapts a SectionedList to a RecyclerView. The row count comes from the list, and each item's
 * type supplies its view type id. Subclasses turn a section's raw collection into items, and
 * updateItems swaps that section's content in the list and refreshes every row. After each bind,
 * an optional listener may attach actions to the holder.
 */
package com.brivivel.android.app.adapters.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.sections.action.ItemActionListener;

import java.util.Collection;
import java.util.List;

public abstract class SectionedListAdapter<T extends SectionedItem, Section extends com.brivivel.android.app.adapters.sections.Section<T>, H extends AbstractItemViewHolder>
    extends RecyclerView.Adapter<H> {

    public final SectionedList<T> itemList;

    public ItemActionListener<H, T> itemActionListener;

    public SectionedListAdapter(SectionedList<T> sectionedList) {
        this.itemList = sectionedList;
    }

    public SectionedList<T> getItemList() {
        return itemList;
    }

    /**
     * The result goes to SectionedList.updateSection, where an empty list removes the section
     * entirely.
     */
    public abstract List<T> buildSectionItems(Section section, Collection collection);

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getType().getId();
    }

    public void setItemActionListener(ItemActionListener<H, T> itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void updateItems(Section section, Collection items) {
        List<T> schedule = buildSectionItems(section, items);
        itemList.updateSection(section, schedule);
        // A full refresh is used because updateSection may insert, remove or reorder rows,
        // including through its sort.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(H holder, int position, List<Object> payloads) {
        // Payloads are ignored: the full bind runs first, and then the listener adds actions for
        // the same item.
        onBindViewHolder(holder, position);

        final T item = itemList.get(position);
        addAction(holder, item);
    }

    private void addAction(H holder, T item) {
        if (itemActionListener != null) {
            itemActionListener.addAction(holder, item);
        }
    }
}
