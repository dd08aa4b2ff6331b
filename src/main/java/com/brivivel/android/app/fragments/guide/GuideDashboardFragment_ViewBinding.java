/*
 * Binds the dashboard's ViewPager, HeaderView and CirclePageIndicator by id to the fragment's
 * fields, and nulls them on unbind. It implements Unbinder directly rather than extending a base
 * binding, so there is no super call.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.header.HeaderView;
import com.viewpagerindicator.CirclePageIndicator;

public class GuideDashboardFragment_ViewBinding implements Unbinder {
  public GuideDashboardFragment target;

  public GuideDashboardFragment_ViewBinding(GuideDashboardFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws while binding.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    GuideDashboardFragment target = this.target;
    // unbind may run only once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mHeaderView = null;
    target.mCirclePageIndicator = null;
  }
}
