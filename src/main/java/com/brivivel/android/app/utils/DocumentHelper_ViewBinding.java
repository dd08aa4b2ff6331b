/*
 * Binds DocumentHelper's four view fields to views inside a source view by resource id, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of these ids fails when
 * the binding is made.
 */
package com.brivivel.android.app.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class DocumentHelper_ViewBinding implements Unbinder {
  public DocumentHelper target;

  public DocumentHelper_ViewBinding(DocumentHelper target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.sizeTextView = Utils.findRequiredViewAsType(source, R.id.size_text_view, "field 'sizeTextView'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_container, "field 'rootView'");
  }

  @Override
  public void unbind() {
    DocumentHelper target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.nameTextView = null;
    target.sizeTextView = null;
    target.rootView = null;
  }
}
