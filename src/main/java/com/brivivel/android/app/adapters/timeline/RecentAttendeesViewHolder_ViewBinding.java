/*
 * Looks up the title, view pager and pager container in source and stores them on the target. It
 * also stores the avatar size resource in pixels. unbind sets the three view fields back to null
 * and throws if it is called a second time.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.PagerContainer;

public class RecentAttendeesViewHolder_ViewBinding implements Unbinder {
  public RecentAttendeesViewHolder target;

  @UiThread
  public RecentAttendeesViewHolder_ViewBinding(RecentAttendeesViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);
    // Read from resources as a pixel size for the current display, not taken from a view. unbind
    // does not reset it.
    target.dRecentAvatarSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_header_avatar_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAttendeesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mViewPager = null;
    target.mPagerContainer = null;
  }
}
