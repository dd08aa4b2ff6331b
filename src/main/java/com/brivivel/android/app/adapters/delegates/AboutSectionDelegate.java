/*
 * Shows AboutSection items in a RecyclerView list. onCreateViewHolder inflates adapter_item_about
 * with the delegate's context, and bindItem passes each item to the holder, which writes the
 * section title into its single TextView. Matching items by AboutSection.class is left to
 * BaseGuideDelegate through the super constructor.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.AboutSection;

public class AboutSectionDelegate extends BaseGuideDelegate<AboutSection, AboutSectionDelegate.AboutSectionViewHolder>{
    public final Context context;

    public AboutSectionDelegate(Context context) {
        super(AboutSection.class);
        this.context = context;
    }

    public static AboutSectionDelegate create(Context c) {
        return new AboutSectionDelegate(c);
    }

    @Override
    public void bindItem(AboutSectionViewHolder holder, AboutSection item) {
        holder.onBindData(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_about, parent, false);

        return new AboutSectionViewHolder(view);
    }

    static class AboutSectionViewHolder extends AbstractItemViewHolder<AboutSection> {
        public TextView sectionTitle;

        public AboutSectionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(AboutSection data) {
            // sectionTitle must already have been filled in by the view binding before the first
            // bind, or this throws.
            sectionTitle.setText(data.title());
        }
    }
}
