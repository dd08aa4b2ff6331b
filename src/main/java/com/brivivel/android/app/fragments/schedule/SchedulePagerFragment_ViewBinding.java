/*
 * Binds the schedule pager screen's toolbar, empty-state view, view pager, tab strip and floating
 * action button into SchedulePagerFragment, and attaches a FabClickListener to the button. Every
 * lookup is required, so a layout missing one of these ids fails in the constructor. unbind nulls
 * all five fields and removes the listener, and calling it twice throws.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;

import app.client.ui.common.listeners.schedule.FabClickListener;
import butterknife.internal.Utils;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
  public SchedulePagerFragment target;

  public View view7f09015b;

  public SchedulePagerFragment_ViewBinding(final SchedulePagerFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNoContentView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SchedulePagerTabStripView.class);
    // The FAB is first found as a plain View so the listener can be set on that reference, then
    // cast to the library FloatingActionButton. A view of another type fails at the cast check.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    // Kept apart from mFab so unbind can still detach the listener after the fragment field is
    // nulled.
    view7f09015b = view;
    view.setOnClickListener(new FabClickListener(this, target));
  }

  @Override
  public void unbind() {
    SchedulePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNoContentView = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mFab = null;

    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
  }
}
