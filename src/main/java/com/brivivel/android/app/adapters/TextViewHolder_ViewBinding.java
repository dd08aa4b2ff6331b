/*
 * Looks up the required text view by id into the holder on construction and clears it on unbind. A
 * missing view or one that is not a TextView fails construction, and a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TextViewHolder_ViewBinding implements Unbinder {
  public TextViewHolder target;

  @UiThread
  public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
    this.target = target;

    target.vText = Utils.findRequiredViewAsType(source, R.id.text, "field 'vText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vText = null;
  }
}
