/*
 * Looks up the layout's two icons and its text view by id inside the source view and assigns them
 * to the target's fields. unbind clears those fields and the stored target. Each lookup throws if
 * its id is missing or the view has another type, and a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class InformLayout_ViewBinding implements Unbinder {
  public InformLayout target;

  public InformLayout_ViewBinding(InformLayout target) {
    this(target, target);
  }

  public InformLayout_ViewBinding(InformLayout target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.inform_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    InformLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.rightIcon = null;
    target.textView = null;
  }
}
