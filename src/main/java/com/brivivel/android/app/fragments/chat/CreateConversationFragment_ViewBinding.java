/*
 * Butterknife binding that looks up the fragment's toolbar, header texts, avatar, chat container
 * and progress wheel in the given root view and writes them into the fragment's public fields,
 * plus the avatar pixel size. unbind clears the view fields once and refuses a second call.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivivel.android.app.utils.outline.Dimensions;

public class CreateConversationFragment_ViewBinding implements Unbinder {
  public CreateConversationFragment target;

  @UiThread
  public CreateConversationFragment_ViewBinding(CreateConversationFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or has another type; the
    // quoted field name is only used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar'", RoundedImageView.class);
    target.chatContainer = Utils.findRequiredView(source, R.id.chat_container, "field 'chatContainer'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // avatarSize is an int, so unbind leaves it as is rather than clearing it.
    target.avatarSize = Dimensions.getDimensionPixelSize(source, R.dimen.toolbar_avatar_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateConversationFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.avatar = null;
    target.chatContainer = null;
    target.progressView = null;
  }
}
