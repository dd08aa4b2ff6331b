/*
 * Binds the RecyclerView of an AboutListFragment after the parent feature-fragment binding has
 * bound its own views. unbind releases the RecyclerView before delegating upward.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;
import butterknife.internal.Utils;

public class AboutListFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public AboutListFragment target;

  public AboutListFragment_ViewBinding(AboutListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutListFragment target = this.target;
    // Guards against a double unbind, which would otherwise clear the field twice and call the
    // parent unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
