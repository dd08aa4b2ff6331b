/*
 * Connects a MessageStatusViewHolder to its layout by looking up the status label by id. It also
 * reads the normal and error text colours once from resources. unbind clears the label once and
 * throws if it is called a second time.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class MessageStatusViewHolder_ViewBinding implements Unbinder {
  public MessageStatusViewHolder target;

  public MessageStatusViewHolder_ViewBinding(MessageStatusViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);

    Context context = source.getContext();
    // steel is used for seen and not-seen text and salmon for not delivered, as chosen in
    // onBindData.
    target.defaultStatusColor = ContextCompat.getColor(context, R.color.steel);
    target.errorStatusColor = ContextCompat.getColor(context, R.color.salmon);
  }

  @Override
  public void unbind() {
    MessageStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The colour ints are left as they are; only the label reference is released.
    this.target = null;

    target.label = null;
  }
}
