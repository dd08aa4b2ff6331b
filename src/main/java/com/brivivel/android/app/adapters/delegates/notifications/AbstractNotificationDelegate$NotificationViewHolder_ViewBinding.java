/*
 * Binds the notification row's views into a NotificationViewHolder and clears them again. The
 * constructor finds each required view by id in the inflated row, assigns it to the holder's
 * fields and also reads the avatar size in pixels from a dimension resource. unbind nulls the view
 * fields and works once: the target is cleared on the first call, so a second call throws.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class AbstractNotificationDelegate$NotificationViewHolder_ViewBinding implements Unbinder {
  public AbstractNotificationDelegate.NotificationViewHolder target;

  public AbstractNotificationDelegate$NotificationViewHolder_ViewBinding(
      AbstractNotificationDelegate.NotificationViewHolder target, View source) {
    this.target = target;

    target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
    target.smallIcon = Utils.findRequiredViewAsType(source, R.id.small_icon, "field 'smallIcon'", ImageView.class);
    target.readMark = Utils.findRequiredView(source, R.id.new_notification, "field 'readMark'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    // Not reset in unbind, since it holds a number rather than a view reference.
    target.dAvatarSize = Dimensions.getDimensionPixelSize(source, R.dimen.notification_center_avatar_size);
  }

  @Override
  public void unbind() {
    AbstractNotificationDelegate.NotificationViewHolder target = this.target;
    // Nulling this.target before the holder's fields is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIcon = null;
    target.smallIcon = null;
    target.readMark = null;
    target.text = null;
    target.time = null;
  }
}
