/*
 * Adapter that turns a plain list, or sorted data with section start indexes, into one mixed list
 * in which section titles sit in front of their items. The positions of the titles are kept in a
 * set, and that set drives the view type, the binding and the SectionIndexer lookups. Subclasses
 * only create and bind item rows. Header rows use the holder of SectionHeaderDelegate. The click
 * listener looks up the item by the holder's position at the moment of the click.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * Adapter of items of type {@code T} that may be divided into titled sections: the section titles are kept in
 * {@link #items} in front of the items of their section and are shown with {@link #getSectionHeaderLayout()}.
 */
public abstract class BaseSectionedItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionIndexer {

    /**
     * The only two view types getItemViewType returns, so every non-title row reaches
     * onCreateItemViewHolder and a subclass gets one item layout.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SECTION = -1;

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Which entries are titles is known only from sectionPositions, so both collections are always
     * cleared and rebuilt together.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * A HashSet has no order, so every index lookup goes through sortedSectionPositions.
     */
    public final Set<Integer> sectionPositions = new HashSet<>();

    public Action1<T> onItemClickListener;

    public BaseSectionedItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    @LayoutRes
    public int getSectionHeaderLayout() {
        return R.layout.adapter_item_session_header;
    }

    /**
     * With a plain list no titles are inserted and every row is TYPE_ITEM.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        sectionPositions.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Worked example: items a,b,c,d with sections "A" starting at 0 and "C" starting at 2 give
     * [A,a,b,C,c,d] and title positions {0,3}. Section starts must ascend and must not exceed the
     * item count, or get throws.
     */
    public void setItems(DataUtils.SortedData<T> sortedData) {
        items.clear();
        sectionPositions.clear();
        int next = 0;
        for (DataUtils.SortedData.Section section : sortedData.sections) {
            while (next < section.start) {
                items.add(sortedData.items.get(next++));
            }
            // The current size is the index the title is about to take, so it is recorded before
            // the add.
            sectionPositions.add(items.size());
            items.add(section.title);
        }
        while (next < sortedData.items.size()) {
            items.add(sortedData.items.get(next++));
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Meant for positions where isSection is false; the cast is unchecked, so a title would come
     * back typed as T.
     */
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        return (T) items.get(position);
    }

    public boolean isSection(int position) {
        return sectionPositions.contains(position);
    }

    /**
     * Titles are returned in position order, so index i of this array matches
     * getPositionForSection(i).
     */
    @Override
    public Object[] getSections() {
        List<Object> titles = new ArrayList<>();
        for (int position : sortedSectionPositions()) {
            titles.add(items.get(position));
        }
        return titles.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // A section index past the last title gives position 0.
        List<Integer> positions = sortedSectionPositions();
        return section < positions.size() ? positions.get(section) : 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Counts the titles at or before the position, minus one. With titles at {0,3}, position 2
        // gives 0 and position 3 gives 1. A position before the first title gives -1.
        int section = -1;
        for (int sectionPosition : sortedSectionPositions()) {
            if (sectionPosition > position) {
                break;
            }
            section++;
        }
        return section;
    }

    private List<Integer> sortedSectionPositions() {
        List<Integer> positions = new ArrayList<>(sectionPositions);
        Collections.sort(positions);
        return positions;
    }

    /**
     * Rebinds every row so that the new listener is attached in onBindViewHolder.
     */
    public void setOnItemClickListener(Action1<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isSection(position) ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION) {
            return new SectionHeaderDelegate.SectionHeaderViewHolder(
                    inflater.inflate(getSectionHeaderLayout(), parent, false));
        }
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Section titles must be Strings, since they are cast before being shown.
        if (isSection(position)) {
            ((SectionHeaderDelegate.SectionHeaderViewHolder) holder).textView.setText((String) items.get(position));
            return;
        }

        onBindItemViewHolder(holder, position);

        // Set after the subclass binding, so it replaces any click listener the subclass put on
        // itemView.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because rows can move after binding.
                // NO_POSITION means the row is being removed or is waiting for a layout.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.call(getItem(adapterPosition));
                }
            });
        }
    }
}
