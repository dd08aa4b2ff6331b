/*
 * Connects EventDescriptionViewHolder's name, date, organizer and location views to ids in its
 * layout after the parent binding has connected the description views. unbind clears these fields
 * before handing over to the parent, which clears its own.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.google.android.gms.maps.MapView;

public class EventDescriptionViewHolder_ViewBinding extends BaseDescriptionViewHolder_ViewBinding {
  public EventDescriptionViewHolder target;

  public EventDescriptionViewHolder_ViewBinding(EventDescriptionViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws on a missing id or a type mismatch, so the event description layout must
    // contain all seven ids, with a MapView at map_view, on top of the parent's three.
    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.text_event_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.text_event_date, "field 'eventCardDate'", TextView.class);
    target.eventOrganizer = Utils.findRequiredViewAsType(source, R.id.text_event_organizer, "field 'eventOrganizer'", TextView.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.locationVenue = Utils.findRequiredViewAsType(source, R.id.text_location_venue, "field 'locationVenue'", TextView.class);
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.text_location_address, "field 'locationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    EventDescriptionViewHolder target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardName = null;
    target.eventCardDate = null;
    target.eventOrganizer = null;
    target.locationLayout = null;
    target.mapView = null;
    target.locationVenue = null;
    target.locationAddress = null;

    // The parent's unbind runs last and also checks and nulls its own target reference.
    super.unbind();
  }
}
