/*
 * Fills the controller's vToolbar from the bound root view and nulls it on unbind, where a second
 * call throws. applyColors reads the menu from this toolbar, so binding must happen first.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class NowButtonViewController_ViewBinding implements Unbinder {
  public NowButtonViewController target;

  public NowButtonViewController_ViewBinding(NowButtonViewController target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NowButtonViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
  }
}
