/*
 * Shows String items as section headers. BaseGuideDelegate claims any position holding a String,
 * the layout given at construction is inflated for it, and the string becomes the header's text.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderDelegate extends BaseGuideDelegate<String, SectionHeaderDelegate
        .SectionHeaderViewHolder> {


    /**
     * The root view of this layout must be a TextView, because SectionHeaderViewHolder casts
     * itemView to one.
     */
    @LayoutRes
    public final int layoutRes;
    public final Context context;

    public static SectionHeaderDelegate create(Context context , @LayoutRes int layoutRes) {
        return new SectionHeaderDelegate(context , layoutRes);
    }

    public SectionHeaderDelegate(Context context, @LayoutRes int layoutRes) {
        // Every String in the list is claimed, so plain strings meant for other delegates would be
        // taken here too.
        super(String.class);
        this.context = context;
        this.layoutRes = layoutRes;
    }


    @Override
    public void bindItem(SectionHeaderViewHolder holder, String item) {
        bindSectionHeaderViewHolder(holder , item);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createSectionHeaderViewHolder(parent);
    }

    public SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(layoutRes , parent , false));
    }

    private void bindSectionHeaderViewHolder(SectionHeaderViewHolder holder , String item) {
        holder.textView.setText(item);
    }





    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException when the layout's root is not a TextView.
            this.textView = (TextView) itemView;
        }
    }
}
