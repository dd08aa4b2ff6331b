/*
 * Binds items to text rows through textFunc and tracks a single selectedIndex. A click moves the
 * selection, rebinds the old and new rows, and reports the new position.
 */
package com.brivivel.android.app.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Single choice list of a dialog: one text row per item, the selected row checked; a click reports the
 * position of the row.
 */
public class SingleChoiceTextViewAdapter<T> extends RecyclerView.Adapter<TextViewHolder> {

    public final List<T> items;
    public final Action1<Integer> onItemSelected;
    public final Func1<T, String> textFunc;
    /**
     * A value outside the item range, such as -1, matches no row, so nothing starts selected.
     */
    public int selectedIndex;

    public SingleChoiceTextViewAdapter(List<T> items,
                                       Action1<Integer> onItemSelected,
                                       Func1<T, String> textFunc,
                                       int selectedIndex) {
        // Copied so that later changes to the caller's list do not change the rows.
        this.items = new ArrayList<>(items);
        this.onItemSelected = onItemSelected;
        this.textFunc = textFunc;
        this.selectedIndex = selectedIndex;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_dialog_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        final boolean selected = position == selectedIndex;
        holder.vText.setText(textFunc.call(items.get(position)));
        // The selected row uses the medium sans-serif face. Typeface, checked and selected state
        // are all set on every bind, so recycled rows do not keep an old selection.
        holder.vText.setTypeface(selected ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.SANS_SERIF);
        if (holder.vText instanceof Checkable) {
            ((Checkable) holder.vText).setChecked(selected);
        }
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            final int adapterPosition = holder.getAdapterPosition();
            // Ignores clicks on a row that is being removed.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            final int previous = selectedIndex;
            selectedIndex = adapterPosition;
            // Both rows are rebound: the old one to clear its mark and the new one to show it.
            // Clicking the row that is already selected rebinds it twice and still reports it.
            notifyItemChanged(previous);
            notifyItemChanged(adapterPosition);
            if (onItemSelected != null) {
                onItemSelected.call(adapterPosition);
            }
        });
    }
}
