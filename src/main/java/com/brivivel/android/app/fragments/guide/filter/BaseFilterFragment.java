/*
 * Base for modal filter screens that bind their views on creation and leave reset and showResults
 * to each subclass. The nested OptionsAdapter shows Option rows with check boxes and keeps the
 * checked option ids itself. setOptions loads options and selection together, while box and row
 * changes edit the selection and call onSelectionChanged. getSelected hands out a copy for the
 * subclass to use when showing results.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelButton;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action0;

/**
 * Base of the filter screens (schedule tracks, map place groups): a list of options that can be checked,
 * a button to show the results and one to reset the selection.
 */
public abstract class BaseFilterFragment extends BaseAppFragment {

    public BrivivelButton mApplyButton;

    /** Clears the selection. */
    public abstract void reset();

    /** Opens the results of the selection. */
    public abstract void showResults();

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
    }

    /**
     * Puts the adapter in a vertical linear list.
     */
    public static void setupList(RecyclerView recyclerView, OptionsAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** One option of a filter. */
    public static class Option {
        public final String id;
        public final String title;
        /**
         * 0 means keep the row's default text color.
         */
        public final int color;

        public Option(String id, String title, int color) {
            this.id = id;
            this.title = title;
            this.color = color;
        }
    }

    /** The options with their check boxes. */
    public static class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        public final List<Option> options = new ArrayList<>();
        /**
         * Checked option ids in the order they were added; each id is held at most once.
         */
        public final Set<String> selected = new LinkedHashSet<>();
        /**
         * Called after each user change and after clearSelection, but not after setOptions; it may
         * be null.
         */
        public Action0 onSelectionChanged;

        /**
         * Replaces options and selection together. A null selection means nothing is checked, and
         * ids that match no option are kept as well.
         */
        public void setOptions(List<Option> newOptions, List<String> selection) {
            options.clear();
            options.addAll(newOptions);
            selected.clear();
            if (selection != null) {
                selected.addAll(selection);
            }
            notifyDataSetChanged();
        }

        public ArrayList<String> getSelected() {
            // A copy, so the caller can change it without touching the adapter.
            return new ArrayList<>(selected);
        }

        public void clearSelection() {
            selected.clear();
            notifyDataSetChanged();
            if (onSelectionChanged != null) {
                onSelectionChanged.call();
            }
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_filter_option, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Option option = options.get(position);
            holder.title.setText(option.title);
            // A color of 0 leaves the current text color unchanged.
            if (option.color != 0) {
                holder.title.setTextColor(option.color);
            }
            // The listener is removed before setChecked. Otherwise the listener left from an
            // earlier binding of this recycled holder would fire and change the selection for
            // another option.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selected.contains(option.id));
            holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selected.add(option.id);
                } else {
                    selected.remove(option.id);
                }
                if (onSelectionChanged != null) {
                    onSelectionChanged.call();
                }
            });
            // Tapping the row toggles the box, which goes through the listener above.
            holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final CheckBox checkBox;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
