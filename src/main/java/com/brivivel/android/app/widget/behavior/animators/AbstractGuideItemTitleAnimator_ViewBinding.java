/*
 * Butter Knife binding that fills the animator's content and title fields from a view hierarchy
 * and clears them on unbind.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import butterknife.internal.Utils;

public class AbstractGuideItemTitleAnimator_ViewBinding implements Unbinder {
  public AbstractGuideItemTitleAnimator target;

  public AbstractGuideItemTitleAnimator_ViewBinding(AbstractGuideItemTitleAnimator target, View source) {
    this.target = target;

    // A missing guide_title or toolbar_title id throws here at bind time, not on a later access.
    target.content = Utils.findRequiredView(source, R.id.guide_title, "field 'content'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
  }

  @Override
  public void unbind() {
    AbstractGuideItemTitleAnimator target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;
  }
}
