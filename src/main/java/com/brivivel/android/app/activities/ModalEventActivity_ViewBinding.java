/*
 * Looks up the toolbar padding view and the activity toolbar of a ModalEventActivity by resource
 * id when constructed, and clears both fields again in unbind.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ModalEventActivity_ViewBinding implements Unbinder {
  public ModalEventActivity target;

  public ModalEventActivity_ViewBinding(ModalEventActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail with an exception naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public ModalEventActivity_ViewBinding(ModalEventActivity target, View source) {
    this.target = target;

    target.mToolbarPaddingView = Utils.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    target.mActivityToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mActivityToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ModalEventActivity target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarPaddingView = null;
    target.mActivityToolbar = null;
  }
}
