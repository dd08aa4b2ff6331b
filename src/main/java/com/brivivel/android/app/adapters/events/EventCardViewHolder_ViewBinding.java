/*
 * Assigns the event card's name and date TextViews from the inflated view to EventCardViewHolder
 * and nulls them in unbind. A subclass binding calls this constructor first and this unbind last.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class EventCardViewHolder_ViewBinding implements Unbinder {
  public EventCardViewHolder target;

  public EventCardViewHolder_ViewBinding(EventCardViewHolder target, View source) {
    this.target = target;

    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.event_card_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.event_card_date, "field 'eventCardDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EventCardViewHolder target = this.target;
    // The first unbind clears the target, so a second call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
  }
}
