/*
 * Builds event-card rows for search results. They use the same card layout as EventCardDelegate,
 * nested inside a search decorator layout. The constructor fixes corner rounding off and gives a
 * date provider that is always false.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

public class SearchEventCardDelegate extends BaseEventCardDelegate {


    public SearchEventCardDelegate(Context context,
                                   Func2<List<Object>, Integer, Boolean> isFeaturedProvider,
                                   Func2<List<Object>, Integer, EventCard> eventProvider) {
        // dontRoundCorners is false here, and the date provider answers false for every position.
        super(context, false, eventProvider, isFeaturedProvider,(objects,index) -> false);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The decorator root must be a ViewGroup so the card can be added into it.
        ViewGroup decorator = (ViewGroup)inflater.inflate(R.layout.adapter_item_search_item_decorator, parent, false);
        // Inflated against the decorator so it gets matching layout params, but not attached,
        // because it is added explicitly below.
        View cardView = inflater.inflate(R.layout.adapter_item_event_card, decorator, false);
        // The card's own background is dropped inside the decorator.
        cardView.setBackground(null);
        decorator.addView(cardView);
        // The holder's itemView is the decorator, not the card.
        return new EventViewHolder(decorator);
    }

}
