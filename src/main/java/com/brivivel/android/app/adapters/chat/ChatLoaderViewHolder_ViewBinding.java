package com.brivivel.android.app.adapters.chat;

import android.view.View;

import butterknife.Unbinder;
import com.brivivel.android.app.utils.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import d.b.a.a.a_2;

public class ChatLoaderViewHolder_ViewBinding implements Unbinder {
  public ChatLoaderViewHolder target;

  public ChatLoaderViewHolder_ViewBinding(ChatLoaderViewHolder target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);

    target.padding = a_2.a(source, R.dimen.margin_extra_tiny);
  }

  @Override
  public void unbind() {
    ChatLoaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
