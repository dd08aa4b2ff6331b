/*
 * Binds the title TextView of an AboutDetailsFragment on top of the web view binding of its parent
 * class, and clears it again on unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class AboutDetailsFragment_ViewBinding extends BaseAboutSectionFragment_ViewBinding {
  public AboutDetailsFragment target;

  public AboutDetailsFragment_ViewBinding(AboutDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutDetailsFragment target = this.target;
    // A second unbind fails here, before the parent's unbind could run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    super.unbind();
  }
}
