/*
 * Connects a MessageSizeTunerImpl to a message bubble by looking up the message and edited text
 * views by id, failing on a missing or mistyped view. unbind clears both once and throws if
 * repeated.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class MessageSizeTunerImpl_ViewBinding implements Unbinder {
  public MessageSizeTunerImpl target;

  public MessageSizeTunerImpl_ViewBinding(MessageSizeTunerImpl target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.editedView = Utils.findRequiredViewAsType(source, R.id.edited, "field 'editedView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageSizeTunerImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.messageView = null;
    target.editedView = null;
  }
}
