/*
 * Finds the two views that SimpleEventViewHolder adds to the event card layout and assigns them to
 * its public fields, after the parent binding has filled the shared card fields. unbind nulls them
 * and then lets the parent clear its own fields.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding extends EventCardViewHolder_ViewBinding {
  public SimpleEventCardAdapter.SimpleEventViewHolder target;

  public SimpleEventCardAdapter$SimpleEventViewHolder_ViewBinding(SimpleEventCardAdapter.SimpleEventViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout, so the simple card layout
    // must contain both ids.
    target.eventCardIcon = Utils.findRequiredViewAsType(source, R.id.event_card_icon, "field 'eventCardIcon'", ImageView.class);
    target.circlePitView = Utils.findRequiredView(source, R.id.suggested_circle_pit, "field 'circlePitView'");
  }

  @Override
  public void unbind() {
    SimpleEventCardAdapter.SimpleEventViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardIcon = null;
    target.circlePitView = null;

    super.unbind();
  }
}
