/*
 * Binds the fragment's FrameLayout to exhibit_map_layout after the base query-fragment binding.
 * unbind clears it before delegating to the base unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class ExhibitMapQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public ExhibitMapQueryFragment target;

  public ExhibitMapQueryFragment_ViewBinding(ExhibitMapQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or is not a FrameLayout.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.exhibit_map_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitMapQueryFragment target = this.target;
    // A second unbind throws, since target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;

    super.unbind();
  }
}
