/*
 * Connects a BaseFullscreenPagerFragment to its layout. It stores the pager and toolbar found by
 * id and reads the margin_tiny dimension into pageMargin, which the fragment later passes to
 * setPageMargin. unbind clears the two views once; a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NonSwipeableHackyViewPager;

import butterknife.internal.Utils;
import com.brivivel.android.app.utils.outline.Dimensions;

public class BaseFullscreenPagerFragment_ViewBinding implements Unbinder {
  public BaseFullscreenPagerFragment target;

  public BaseFullscreenPagerFragment_ViewBinding(BaseFullscreenPagerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", NonSwipeableHackyViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    target.pageMargin = Dimensions.getDimensionPixelSize(source, R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    BaseFullscreenPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // pageMargin is a plain int, so only the view fields are cleared.
    target.mViewPager = null;
    target.toolbar = null;
  }
}
