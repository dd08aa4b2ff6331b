/*
 * Butter Knife binding that fills the chat details helper's seven view fields from the given view,
 * requires each id to exist with the expected type, and sets all seven back to null on unbind.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class ChatDetailsCollapseHelper_ViewBinding implements Unbinder {
  public ChatDetailsCollapseHelper target;

  public ChatDetailsCollapseHelper_ViewBinding(ChatDetailsCollapseHelper target, View source) {
    this.target = target;

    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'headerIcon'", RoundedForegroundImageView.class);
    // headerView must be bound here, because the helper's constructor calls setCollapseHelper on
    // it right after binding.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", CollapsibleFrame.class);
    // headerText is group_name and titleText is title_text_view; the helper translates and
    // crossfades these two against each other.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'headerText'", TextView.class);
    target.headerEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'headerEventIcon'", RoundedImageView.class);
    target.headerEventText = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'headerEventText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChatDetailsCollapseHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.headerIcon = null;
    target.headerView = null;
    target.headerText = null;
    target.headerEventIcon = null;
    target.headerEventText = null;
    target.titleText = null;
    target.toolbar = null;
  }
}
