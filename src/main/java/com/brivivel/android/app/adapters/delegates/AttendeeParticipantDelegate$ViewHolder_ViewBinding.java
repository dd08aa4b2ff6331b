/*
 * Finds the icon, name, info and checkbox views of an AttendeeParticipantDelegate.ViewHolder in
 * the row, requiring each id to exist with the expected type. It also stores the icon_large_size
 * pixel value in dSize for avatar resizing. unbind releases the four view references and marks the
 * binding as used.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.outline.Dimensions;

public class AttendeeParticipantDelegate$ViewHolder_ViewBinding implements Unbinder {
  public AttendeeParticipantDelegate.ViewHolder target;

  public AttendeeParticipantDelegate$ViewHolder_ViewBinding(AttendeeParticipantDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.participantIcon = Utils.findRequiredViewAsType(source, R.id.participant_icon, "field 'participantIcon'", ImageView.class);
    target.participantName = Utils.findRequiredViewAsType(source, R.id.participant_name, "field 'participantName'", TextView.class);
    target.participantInfo = Utils.findRequiredViewAsType(source, R.id.participant_info, "field 'participantInfo'", TextView.class);
    target.participantSelector = Utils.findRequiredViewAsType(source, R.id.participant_selector, "field 'participantSelector'", CheckBox.class);
    // dSize is a plain int, so unbind leaves it as it is.
    target.dSize = Dimensions.getDimensionPixelSize(source, R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    AttendeeParticipantDelegate.ViewHolder target = this.target;
    // Calling unbind twice throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participantIcon = null;
    target.participantName = null;
    target.participantInfo = null;
    target.participantSelector = null;
  }
}
