/*
 * Click delegate for the description row of an event card: bind puts a click listener on the
 * expandable panel, and type reports the description view type.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import android.view.View;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionViewHolder;
import com.brivivel.android.app.model.events.Event;

/**
 * Expands the collapsed event description when it is tapped.
 */
public class EventAboutClickDelegate implements AbstractCardDelegate.ClickDelegate<EventDescriptionViewHolder, Event> {

    @Override
    public void bind(EventDescriptionViewHolder holder, Event data) {
        holder.vExpandablePanel.setOnClickListener(v -> {
            // Only a collapsed panel that can expand reacts; once expanded it stops being
            // clickable, so later taps do nothing, and the show-more row fades to transparent
            // before it is removed from the layout.
            if (holder.vExpandablePanel.isExpandable() && !holder.vExpandablePanel.isExpanded()) {
                holder.vExpandablePanel.expand(true);
                holder.vExpandablePanel.setClickable(false);
                holder.vShowMoreLayout.animate()
                        .alpha(0f)
                        .withEndAction(() -> holder.vShowMoreLayout.setVisibility(View.GONE))
                        .start();
            }
        });
    }

    @Override
    public void unbind() {
        // nothing is kept
    }

    @Override
    public int type() {
        return EventContentAdapter.TYPE_DESCRIPTION;
    }
}
