/*
 * Finds the title, text and button views of a search tip row, and reads the button tint colour
 * from resources; unbind clears the three view fields.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class EventsSearchTipsAdapter$SearchTipViewHolder_ViewBinding implements Unbinder {
  public EventsSearchTipsAdapter.SearchTipViewHolder target;

  public EventsSearchTipsAdapter$SearchTipViewHolder_ViewBinding(
      EventsSearchTipsAdapter.SearchTipViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'titleView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'textView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.tip_button, "field 'actionButton'", Button.class);
    // The colour comes from the view's context, so it follows that context's resources and theme.
    target.buttonColor = ContextCompat.getColor(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    EventsSearchTipsAdapter.SearchTipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // buttonColor is a primitive, so it is left as it is when the views are cleared.
    this.target = null;

    target.titleView = null;
    target.textView = null;
    target.actionButton = null;
  }
}
