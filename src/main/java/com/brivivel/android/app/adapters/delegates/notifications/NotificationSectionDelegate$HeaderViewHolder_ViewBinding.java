/*
 * Finds the section header's icon, event name and clear button by id in the inflated view and
 * assigns them to HeaderViewHolder; unbind nulls them again. Each lookup is required, so a layout
 * without one of these ids fails in this constructor. The constructor runs from ButterKnife.bind
 * in the holder's constructor, before the icon is styled there.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class NotificationSectionDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  public NotificationSectionDelegate.HeaderViewHolder target;

  public NotificationSectionDelegate$HeaderViewHolder_ViewBinding(
      NotificationSectionDelegate.HeaderViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'name'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearButton'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationSectionDelegate.HeaderViewHolder target = this.target;
    // The first unbind clears the target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.clearButton = null;
  }
}
