/*
 * Extends the event card binding for the featured holder. The base constructor binds name and date
 * first, then this one adds the card header view. unbind clears the header and then calls the base
 * unbind, and each level keeps its own target.
 */
package com.brivivel.android.app.adapters.events;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.header.HeaderView;
import butterknife.internal.Utils;

public class FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding extends EventCardViewHolder_ViewBinding {
  public FeaturedEventCardAdapter.FeaturedEventViewHolder target;

  public FeaturedEventCardAdapter$FeaturedEventViewHolder_ViewBinding(
      FeaturedEventCardAdapter.FeaturedEventViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.eventCardHeader = Utils.findRequiredViewAsType(source, R.id.event_card_header, "field 'eventCardHeader'", HeaderView.class);
  }

  @Override
  public void unbind() {
    FeaturedEventCardAdapter.FeaturedEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCardHeader = null;

    // Called last so the base binding clears its own target and fields; it throws independently if
    // it was already unbound.
    super.unbind();
  }
}
