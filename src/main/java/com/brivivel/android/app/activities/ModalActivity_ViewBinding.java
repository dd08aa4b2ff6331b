/*
 * Binds a ModalActivity's toolbar and content frame by id and nulls them again on unbind, which
 * works once per binding.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class ModalActivity_ViewBinding implements Unbinder {
  public ModalActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view has to be in place before
   * construction.
   */
  public ModalActivity_ViewBinding(ModalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    this.target = target;

    // Fails, with the quoted field name in the message, if the view is absent or not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModalActivity target = this.target;
    // Because target is nulled right after this check, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContentFrame = null;
  }
}
