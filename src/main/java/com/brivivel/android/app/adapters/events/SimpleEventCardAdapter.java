/*
 * Shows events as simple cards: an icon loaded with Picasso and a marker view that is shown only
 * for suggested events. onCreateItemViewHolder inflates the simple layout into a
 * SimpleEventViewHolder, and bindEventCard fills it from the Event at the given position.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

public class SimpleEventCardAdapter extends BaseEventCardAdapter {
    public SimpleEventCardAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindEventCard(EventCardViewHolder eventCardViewHolder, int position) {
        // Holders of any other type are left untouched, so only holders made by this adapter are
        // filled here.
        if (!(eventCardViewHolder instanceof SimpleEventViewHolder)) {
            return;
        }

        Event event = getEventAt(position);
        EventCard card = event.card();

        SimpleEventViewHolder simpleEventViewHolder = (SimpleEventViewHolder) eventCardViewHolder;
        // Set on every bind because holders are recycled; a suggested event's visible marker would
        // otherwise stay on the next event.
        simpleEventViewHolder.circlePitView.setVisibility(event.suggested() ? View.VISIBLE : View.GONE);

        // The URL is read through Utils.nullSafe around card.icon().getURL(); the same placeholder
        // drawable is shown while loading and on error, and fit() scales the image to the
        // ImageView bounds.
        Picasso.with(context)
                .load(Utils.nullSafe(() -> card.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(simpleEventViewHolder.eventCardIcon);
    }

    @Override
    public EventCardViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.adapter_item_event_card_simple, parent, false);
        return new SimpleEventViewHolder(v);
    }

    /**
     * Its two view fields are filled by the matching ViewBinding when the holder is built.
     */
    static class SimpleEventViewHolder extends EventCardViewHolder {
        public ImageView eventCardIcon;
        public View circlePitView;

        public SimpleEventViewHolder(View view) {
            super(view);
        }
    }
}
