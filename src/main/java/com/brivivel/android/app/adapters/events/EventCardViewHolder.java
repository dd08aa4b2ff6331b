/*
 * Holds the name and date text views of an event card; ButterKnife.bind fills them through
 * EventCardViewHolder_ViewBinding, which the featured card's binding extends.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder for events list
 */
public class EventCardViewHolder extends RecyclerView.ViewHolder {

    public TextView eventCardName;

    public TextView eventCardDate;

    public EventCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
