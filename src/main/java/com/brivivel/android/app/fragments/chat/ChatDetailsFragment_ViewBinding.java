/*
 * Looks up ten views by id in the given root and stores them in the fragment's public fields.
 * findRequiredViewAsType fails, naming the quoted field, when an id is missing or the view has
 * another type. unbind nulls every field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class ChatDetailsFragment_ViewBinding implements Unbinder {
  public ChatDetailsFragment target;

  /**
   * Must run on the UI thread, after the layout holding all ten ids has been inflated into source.
   */
  @UiThread
  public ChatDetailsFragment_ViewBinding(ChatDetailsFragment target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomCollapsingToolbarLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", CollapsibleFrame.class);
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'headerIcon'", RoundedForegroundImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'headerText'", TextView.class);
    target.headerEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'headerEventIcon'", RoundedImageView.class);
    target.headerEventText = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'headerEventText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatDetailsFragment target = this.target;
    // target doubles as the bound flag: it is null only after an unbind, which makes a repeated
    // unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.titleText = null;
    target.recyclerView = null;
    target.headerView = null;
    target.headerIcon = null;
    target.headerText = null;
    target.headerEventIcon = null;
    target.headerEventText = null;
  }
}
