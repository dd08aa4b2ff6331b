/*
 * Looks up the toolbar, the toolbar padding view and the drawer layout of a
 * BaseNavigationDrawerActivity by id when built, and nulls the three fields in unbind. One binding
 * object serves one activity and can be unbound once.
 */
package com.brivivel.android.app.activities.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseNavigationDrawerActivity_ViewBinding implements Unbinder {
  public BaseNavigationDrawerActivity target;

  public BaseNavigationDrawerActivity_ViewBinding(BaseNavigationDrawerActivity target) {
    // Searches from the window decor view, which holds the activity's views only after its layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseNavigationDrawerActivity_ViewBinding(BaseNavigationDrawerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarPaddingView = Utils.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    // Fails with an exception naming mDrawerLayout if the layout has no drawer_layout id or the
    // view there is not a DrawerLayout.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BaseNavigationDrawerActivity target = this.target;
    // Guards against a double unbind: target is cleared first, so any later call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarPaddingView = null;
    target.mDrawerLayout = null;
  }
}
