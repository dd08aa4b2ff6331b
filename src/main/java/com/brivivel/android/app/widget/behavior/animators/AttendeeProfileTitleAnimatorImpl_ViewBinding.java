/*
 * Butter Knife binding that looks up the profile animator's toolbar, custom title and recycler
 * view by id and type, and nulls them on unbind.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import butterknife.internal.Utils;

public class AttendeeProfileTitleAnimatorImpl_ViewBinding implements Unbinder {
  public AttendeeProfileTitleAnimatorImpl target;

  public AttendeeProfileTitleAnimatorImpl_ViewBinding(AttendeeProfileTitleAnimatorImpl target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
    // findRequiredViewAsType throws if a view is missing or has another type, so a mismatched
    // layout fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ObservableRecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendeeProfileTitleAnimatorImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than run again.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.recyclerView = null;
  }
}
