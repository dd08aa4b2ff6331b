/*
 * Connects a ChatLoaderViewHolder to its inflated row. The constructor looks up the progress wheel
 * by id and stores a pixel size in padding. unbind clears the view reference once and throws if it
 * is called a second time.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.utils.outline.Dimensions;

public class ChatLoaderViewHolder_ViewBinding implements Unbinder {
  public ChatLoaderViewHolder target;

  public ChatLoaderViewHolder_ViewBinding(ChatLoaderViewHolder target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);

    target.padding = Dimensions.getDimensionPixelSize(source, R.dimen.margin_extra_tiny);
  }

  @Override
  public void unbind() {
    ChatLoaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is dropped; padding is a plain int and keeps its value.
    target.progressView = null;
  }
}
