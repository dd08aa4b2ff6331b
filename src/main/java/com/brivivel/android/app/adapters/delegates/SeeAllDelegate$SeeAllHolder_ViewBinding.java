/*
 * Finds the show-all floating action button in a see-all row by id, stores it on SeeAllHolder, and
 * clears it on unbind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;

public class SeeAllDelegate$SeeAllHolder_ViewBinding implements Unbinder {
  public SeeAllDelegate.SeeAllHolder target;

  @UiThread
  public SeeAllDelegate$SeeAllHolder_ViewBinding(SeeAllDelegate.SeeAllHolder target, View source) {
    this.target = target;

    // Throws if fab_show_all is absent or not a FloatingActionButton.
    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAllDelegate.SeeAllHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
