/*
 * Extends the base filter binding with the recycler view of ScheduleFiltersFragment; the parent
 * constructor binds the apply and reset buttons first.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class ScheduleFiltersFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  /**
   * A separate field from the parent's target; each is nulled by its own unbind, and this unbind
   * clears the recycler view before calling the parent's.
   */
  public ScheduleFiltersFragment target;

  public ScheduleFiltersFragment_ViewBinding(ScheduleFiltersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleFiltersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
