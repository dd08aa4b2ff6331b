/*
 * Binds the four views a DayFragment needs from its inflated layout into the fragment's fields
 * when constructed, and clears them again on unbind. Each lookup is required, so a layout missing
 * any of these ids fails in the constructor instead of leaving a null field behind.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import butterknife.internal.Utils;

public class DayFragment_ViewBinding implements Unbinder {
  public DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoContent = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContentContainer = Utils.findRequiredView(source, R.id.no_content_container, "field 'mNoContentContainer'");
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoContent = null;
    target.mNoContentContainer = null;
    target.mStickyHeaderLayout = null;
  }
}
