/*
 * Handles the description row of EventContentAdapter under TYPE_DESCRIPTION. It inflates the event
 * description layout into an EventDescriptionViewHolder and passes the bound Event to that
 * holder's onBindData.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.model.events.Event;

import java.util.List;
import com.brivivel.android.app.utils.outline.Layouts;

public class EventDescriptionDelegate extends AbstractCardDelegate<Event> {

    public EventDescriptionDelegate() {
        super(EventContentAdapter.TYPE_DESCRIPTION);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each new holder also creates its MapView in its constructor, so holders are built here
        // and not for every bind.
        return new EventDescriptionViewHolder(Layouts.inflate(parent, R.layout.adapter_item_event_description, parent, false));
    }

    @Override
    public void onBindViewHolder(Event item, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(item, position, holder, payloads);

        // The cast holds because this delegate only creates EventDescriptionViewHolder; the base
        // delegate's binding runs first.
        EventDescriptionViewHolder vh = ((EventDescriptionViewHolder) holder);

        vh.onBindData(item);
    }
}
