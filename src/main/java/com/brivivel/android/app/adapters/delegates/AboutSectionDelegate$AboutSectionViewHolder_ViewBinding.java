/*
 * Connects an AboutSectionDelegate.AboutSectionViewHolder to its layout by finding the R.id.text
 * TextView in the given row view and storing it in sectionTitle, and unbind later drops that
 * reference.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AboutSectionDelegate$AboutSectionViewHolder_ViewBinding implements Unbinder {
  public AboutSectionDelegate.AboutSectionViewHolder target;

  public AboutSectionDelegate$AboutSectionViewHolder_ViewBinding(AboutSectionDelegate.AboutSectionViewHolder target,
      View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'sectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutSectionDelegate.AboutSectionViewHolder target = this.target;
    // A second unbind finds target already null and fails fast here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
  }
}
