package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class AttendeeProfileTitleAnimatorImpl_ViewBinding implements Unbinder {
  public AttendeeProfileTitleAnimatorImpl target;

  public AttendeeProfileTitleAnimatorImpl_ViewBinding(AttendeeProfileTitleAnimatorImpl target, View source) {
    this.target = target;

    target.toolbar = d_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = d_2.c(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
    target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", ObservableRecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendeeProfileTitleAnimatorImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.recyclerView = null;
  }
}
