/*
 * Connects a MenuHeaderHelper to its inflated header. The constructor looks up each required view
 * by id and stores it in the helper's fields, attaches click listeners to the avatar container,
 * messages button and notifications button, and reads the avatar size. unbind undoes this by
 * clearing the helper's fields and the listeners, and it may be called only once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.slidingmenu.listeners.MenuAvatarClickListener;
import app.slidingmenu.listeners.MenuMessagesClickListener;
import app.slidingmenu.listeners.MenuNotificationsClickListener;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MenuHeaderHelper_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  public MenuHeaderHelper target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners.
   */
  public View view7f090069;

  public View view7f090211;

  public View view7f09023f;

  public MenuHeaderHelper_ViewBinding(final MenuHeaderHelper target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from source or has the wrong type; the quoted text
    // names the member for the error message.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatarImageView'", RoundedImageView.class);
    target.accountActionBubble = Utils.findRequiredViewAsType(source, R.id.account_actions_bubble, "field 'accountActionBubble'", ImageView.class);
    target.notificationsContainer = Utils.findRequiredViewAsType(source, R.id.notifications_container, "field 'notificationsContainer'", CounterFrameLayout.class);
    target.messagesContainer = Utils.findRequiredViewAsType(source, R.id.messages_container, "field 'messagesContainer'", CounterFrameLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTextView'", TextView.class);
    target.userPositionTextView = Utils.findRequiredViewAsType(source, R.id.user_position, "field 'userPositionTextView'", TextView.class);
    target.userCompanyTextView = Utils.findRequiredViewAsType(source, R.id.user_company, "field 'userCompanyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar_image_container, "method 'onAvatarClick'");
    view7f090069 = view;
    // Each listener receives both this binding and the helper.
    view.setOnClickListener(new MenuAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.messages_button, "method 'onMessagesClick'");
    view7f090211 = view;
    view.setOnClickListener(new MenuMessagesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notifications_button, "method 'onNotificationsClick'");
    view7f09023f = view;
    view.setOnClickListener(new MenuNotificationsClickListener(this, target));
    
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Converted from the dimension resource to whole pixels.
    target.avatarSize = resources.getDimensionPixelSize(R.dimen.left_menu_avatar_size);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be set to null first; a second call then finds null and
    // throws.
    MenuHeaderHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.accountActionBubble = null;
    target.notificationsContainer = null;
    target.messagesContainer = null;
    target.userNameTextView = null;
    target.userPositionTextView = null;
    target.userCompanyTextView = null;

    // Clicks on these views stop reaching the listeners set in the constructor.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
  }
}
