/*
 * Connects an EventHeaderViewHolder to its header layout by looking up the name text and icon
 * image by id, failing on a missing or mistyped view. unbind clears both once and throws if
 * repeated.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EventHeaderViewHolder_ViewBinding implements Unbinder {
  public EventHeaderViewHolder target;

  public EventHeaderViewHolder_ViewBinding(EventHeaderViewHolder target, View source) {
    this.target = target;

    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", TextView.class);
    target.vIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'vIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.vName = null;
    target.vIcon = null;
  }
}
