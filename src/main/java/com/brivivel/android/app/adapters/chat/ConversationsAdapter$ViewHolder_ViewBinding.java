/*
 * Connects a ConversationsAdapter.ViewHolder to its conversation row. The constructor looks up
 * every child view by id, failing if one is missing or of the wrong type. It also reads two
 * colours and the icon size from resources once per holder, so binding a row needs no further
 * resource lookups. unbind drops the view references and throws on a second call.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;

public class ConversationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ConversationsAdapter.ViewHolder target;

  public ConversationsAdapter$ViewHolder_ViewBinding(ConversationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // contentView and menuView are kept as plain Views because onDrawMenu only translates them.
    target.contentView = Utils.findRequiredView(source, R.id.conversation_content, "field 'contentView'");
    target.menuView = Utils.findRequiredView(source, R.id.conversation_menu, "field 'menuView'");
    // The mute button is a ToggleImageButton, so its checked state can mirror
    // conversation.muted().
    target.menuItemMute = Utils.findRequiredViewAsType(source, R.id.conversation_menu_mute, "field 'menuItemMute'", ToggleImageButton.class);
    target.menuItemDelete = Utils.findRequiredViewAsType(source, R.id.conversation_menu_delete, "field 'menuItemDelete'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'title'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.conversation_last_message, "field 'lastMessage'", TextView.class);
    // CounterFrameLayout shows the unread count; its colour and value are set per conversation in
    // onBindViewHolder.
    target.newMessagesCounter = Utils.findRequiredViewAsType(source, R.id.conversation_new_message_counter, "field 'newMessagesCounter'", CounterFrameLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.conversation_icon, "field 'icon'", ImageView.class);
    target.lastActivityDate = Utils.findRequiredViewAsType(source, R.id.conversation_activity_date, "field 'lastActivityDate'", TextView.class);

    // These resource values are copied into int fields, so they stay fixed for the holder's
    // lifetime even if resources change later.
    Context context = source.getContext();
    Resources res = context.getResources();
    // steel is used for read last-message text and darth_vader for unread, as chosen in
    // onBindViewHolder.
    target.defaultMessageColor = ContextCompat.getColor(context, R.color.steel);
    target.unreadMessageColor = ContextCompat.getColor(context, R.color.darth_vader);
    // Used both as the Picasso resize target and as the placeholder size, so icons are square at
    // this size.
    target.dSize = res.getDimensionPixelSize(R.dimen.small_photo_size);
  }

  @Override
  public void unbind() {
    ConversationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than run twice.
    this.target = null;

    // The int fields are not reset; only view references are released.
    target.contentView = null;
    target.menuView = null;
    target.menuItemMute = null;
    target.menuItemDelete = null;
    target.title = null;
    target.lastMessage = null;
    target.newMessagesCounter = null;
    target.icon = null;
    target.lastActivityDate = null;
  }
}
