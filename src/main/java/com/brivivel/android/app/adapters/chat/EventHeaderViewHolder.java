/*
 * Binds a ConversationEvent into a section header: Picasso loads the event icon, using the event
 * placeholder while loading and on error, and the name is set to a formatted "connected at event"
 * string.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.squareup.picasso.Picasso;

public class EventHeaderViewHolder extends AbstractItemViewHolder<ConversationEvent> {


  /**
   * Both views are assigned by EventHeaderViewHolder_ViewBinding; onBindData needs them set.
   */
  public TextView vName;
  public ImageView vIcon;

  public EventHeaderViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onBindData(ConversationEvent e) {
    // fit() sizes the image to the ImageView, so the view must have a size or the request waits
    // for layout.
    Picasso.with(itemView.getContext())
        .load(e.icon())
        .placeholder(R.drawable.placeholder_event)
        .error(R.drawable.placeholder_event)
        .fit()
        .into(vIcon);
    vName.setText(itemView.getContext().getString(R.string.you_connected_at_event, e.name()));
  }
}
