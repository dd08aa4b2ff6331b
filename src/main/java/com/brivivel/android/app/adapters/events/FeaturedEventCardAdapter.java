/*
 * Adapter for featured event cards. It inflates the featured layout, sizes each card from the
 * width it was given, and fills the card header from the event's card and the current app colors.
 * setColors stores the colors and rebinds every card. Because bindEventCard runs after the base
 * class has bound the name and date, only the size and header are handled here.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;

/**
 * Event feed for featured events
 */
public class FeaturedEventCardAdapter extends BaseEventCardAdapter {

    public AppearanceSettings.Colors appColors;

    /**
     * Reference width that each card's width is derived from when there is more than one card.
     */
    public int width;

    public FeaturedEventCardAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    public EventCardViewHolder onCreateItemViewHolder(ViewGroup viewGroup) {
        return new FeaturedEventViewHolder(inflater
                .inflate(R.layout.adapter_item_event_card_featured, viewGroup, false));
    }

    @Override
    public void bindEventCard(EventCardViewHolder eventCardViewHolder, int position) {
        // With several cards each one takes only part of the width
        RecyclerView.LayoutParams layoutParams =
                new RecyclerView.LayoutParams(getItemCount() > 1 ?
                        (int) (width * 0.83f) : ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
        eventCardViewHolder.itemView.setLayoutParams(layoutParams);
        // Asks for a new layout pass so the new params take effect on a recycled view.
        eventCardViewHolder.itemView.requestLayout();

        // bindEventCard receives the base holder type, so the header is only filled when the
        // holder is the featured one.
        if (eventCardViewHolder instanceof FeaturedEventViewHolder) {
            final FeaturedEventViewHolder featuredEventViewHolder =
                    (FeaturedEventViewHolder) eventCardViewHolder;
            final EventCard eventCard = getEventAt(position).card();
            EventCardHeaderContentImpl eventCardHeaderContent =
                    new EventCardHeaderContentImpl(featuredEventViewHolder
                            .itemView.getContext(), eventCard, appColors);
            featuredEventViewHolder.eventCardHeader.setContent(eventCardHeaderContent);
        }
    }

    public void setColors(AppearanceSettings.Colors colors) {
        if (colors == null) {
            // Null colors are ignored, which keeps the previous colors and skips a full rebind.
            return;
        }
        this.appColors = colors;
        notifyDataSetChanged();
    }

    /**
     * eventCardHeader is filled by the featured binding class when the base constructor calls
     * ButterKnife.bind.
     */
    static class FeaturedEventViewHolder extends EventCardViewHolder {

        public HeaderView eventCardHeader;

        public FeaturedEventViewHolder(View itemView) {
            super(itemView);
        }
    }

}
