/*
 * Fills a navigation row from an event's card: the card name goes into the text view, and Picasso
 * loads the card icon into the image view.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

public class EventViewHolder extends AbstractNavigationViewHolder<Event> {
    public ImageView icon;
    public TextView name;
    public ImageView checkoutView;

    public int colorCheckout;

    public EventViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Event data) {
        EventCard card = data.card();
        name.setText(card.name());

        // fit() scales the image to the ImageView's bounds. The event placeholder is shown while
        // loading and also when the load fails.
        Picasso.with(itemView.getContext())
               .load(Utils.nullSafe(() -> card.icon()
                                              .getURL()))
               .placeholder(R.drawable.placeholder_event)
               .error(R.drawable.placeholder_event)
               .fit()
               .into(icon);
    }
}
