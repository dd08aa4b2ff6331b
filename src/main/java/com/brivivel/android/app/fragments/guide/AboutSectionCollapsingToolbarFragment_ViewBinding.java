/*
 * Binds the app bar, collapsing toolbar layout and toolbar of the collapsing-toolbar section
 * fragment after the parent binding has found the web view. unbind clears all three before handing
 * off to the parent.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;

public class AboutSectionCollapsingToolbarFragment_ViewBinding extends BaseAboutSectionFragment_ViewBinding {
  public AboutSectionCollapsingToolbarFragment target;

  public AboutSectionCollapsingToolbarFragment_ViewBinding(AboutSectionCollapsingToolbarFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The collapsing layout is looked up under the title id, so the layout must give that id to a
    // CustomMultilineCollapsingToolbarLayout, or binding throws.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutSectionCollapsingToolbarFragment target = this.target;
    // Throws on a second unbind before any field or the parent binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;

    super.unbind();
  }
}
