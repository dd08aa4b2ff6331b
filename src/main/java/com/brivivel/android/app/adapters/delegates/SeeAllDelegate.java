/*
 * Renders a see-all row for each SeeAllItem marker; the row's floating action button runs an
 * optional Action0. The holder binds its button with ButterKnife in its constructor, and each bind
 * sets or clears the button's click listener to match the current action.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import rx.functions.Action0;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public class SeeAllDelegate extends AdapterDelegate {

    @Nullable
    public Action0 seeAllAction;

    public boolean isSeeAllItem(List<Object> items , int position) {
        // instanceof is false for null entries, so those positions go to other delegates.
        return items.get(position) instanceof SeeAllItem;
    }

    @Override
    public boolean isForViewType(Object items , int position) {
        return isSeeAllItem((List<Object>) items , position);
    }

    /**
     * Only rows bound after this call pick up the new action.
     */
    public void setSeeAllAction(@Nullable Action0 seeAllAction) {
        this.seeAllAction = seeAllAction;
    }

    @Override
    public void onBindViewHolder(Object o , final int position , RecyclerView.ViewHolder holder , List list) {
        final List<Object> items = (List<Object>) o;
        bindClickListener(holder);
    }

    public void bindClickListener(RecyclerView.ViewHolder holder) {
        SeeAllHolder seeAllHolder = (SeeAllHolder) holder;
        if(seeAllAction == null) {
            // Cleared explicitly so a recycled row drops a listener left over from an earlier
            // bind.
            seeAllHolder.fabShowAll.setOnClickListener(null);
        } else {
            // Only the button gets the listener, not the whole row; the lambda reads the field at
            // click time.
            seeAllHolder.fabShowAll.setOnClickListener(v -> seeAllAction.call());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SeeAllHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_arrow_all , parent ,
                false));
    }

    /**
     * A field-less marker; where it sits in the list is where the see-all row appears.
     */
    public static class SeeAllItem {
    }

    static class SeeAllHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fab_show_all)
        public FloatingActionButton fabShowAll;

        public SeeAllHolder(View view) {
            super(view);
            // This call is what fills fabShowAll, through SeeAllDelegate$SeeAllHolder_ViewBinding.
            ButterKnife.bind(this , view);
        }
    }
}
