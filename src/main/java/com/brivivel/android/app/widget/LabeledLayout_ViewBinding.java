/*
 * Binds the layout's label text view by id into labelText and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a TextView, and unbinding twice throws
 * IllegalStateException.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class LabeledLayout_ViewBinding implements Unbinder {
  public LabeledLayout target;

  public LabeledLayout_ViewBinding(LabeledLayout target) {
    this(target, target);
  }

  public LabeledLayout_ViewBinding(LabeledLayout target, View source) {
    this.target = target;

    target.labelText = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelText'", TextView.class);
  }

  @Override
  public void unbind() {
    LabeledLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelText = null;
  }
}
