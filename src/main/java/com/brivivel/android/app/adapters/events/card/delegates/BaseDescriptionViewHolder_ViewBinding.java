/*
 * Connects a BaseDescriptionViewHolder's three public view fields to views found by id in its item
 * layout, and clears them again in unbind. Subclass bindings run this constructor first and call
 * this unbind last.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;

public class BaseDescriptionViewHolder_ViewBinding implements Unbinder {
  public BaseDescriptionViewHolder target;

  public BaseDescriptionViewHolder_ViewBinding(BaseDescriptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so every layout used
    // with a description holder needs expandable_text, expandable_layout_show_more and an
    // ExpandablePanel at expandable_layout.
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'vDescription'", TextView.class);
    target.vShowMoreLayout = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "field 'vShowMoreLayout'");
    target.vExpandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'vExpandablePanel'", ExpandablePanel.class);
  }

  @Override
  public void unbind() {
    BaseDescriptionViewHolder target = this.target;
    // unbind may run only once; afterwards target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDescription = null;
    target.vShowMoreLayout = null;
    target.vExpandablePanel = null;
  }
}
