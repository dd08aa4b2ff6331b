package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatDetailsFragment_ViewBinding implements Unbinder {
  public ChatDetailsFragment target;

  @UiThread
  public ChatDetailsFragment_ViewBinding(ChatDetailsFragment target, View source) {
    this.target = target;

    target.appBar = d_2.c(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = d_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = d_2.c(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomCollapsingToolbarLayout.class);
    target.titleText = d_2.c(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerView = d_2.c(source, R.id.header_view, "field 'headerView'", CollapsibleFrame.class);
    target.headerIcon = d_2.c(source, R.id.avatar_image_view, "field 'headerIcon'", RoundedForegroundImageView.class);
    target.headerText = d_2.c(source, R.id.group_name, "field 'headerText'", TextView.class);
    target.headerEventIcon = d_2.c(source, R.id.event_icon, "field 'headerEventIcon'", RoundedImageView.class);
    target.headerEventText = d_2.c(source, R.id.event_name, "field 'headerEventText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatDetailsFragment target = this.target;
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
