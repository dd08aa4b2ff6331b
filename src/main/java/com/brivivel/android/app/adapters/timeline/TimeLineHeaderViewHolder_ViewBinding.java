/*
 * Looks up the badge name, position, time, icon, badge layout and attendee description layout in
 * source and stores them on a header holder. It also stores the toolbar avatar size in pixels as
 * iconSize. unbind sets the view fields back to null and throws if called twice.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder_ViewBinding implements Unbinder {
  public TimeLineHeaderViewHolder target;

  @UiThread
  public TimeLineHeaderViewHolder_ViewBinding(TimeLineHeaderViewHolder target, View source) {
    this.target = target;

    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.badgeLayout = Utils.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    target.attendeeDescriptionLayout = Utils.findRequiredView(source, R.id.attendee_description_layout, "field 'attendeeDescriptionLayout'");
    // Pixel size read from resources; unbind leaves this int as it is.
    target.iconSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLineHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeName = null;
    target.badgePosition = null;
    target.time = null;
    target.badgeIcon = null;
    target.badgeLayout = null;
    target.attendeeDescriptionLayout = null;
  }
}
