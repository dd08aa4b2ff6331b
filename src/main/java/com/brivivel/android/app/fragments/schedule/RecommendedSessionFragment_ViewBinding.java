/*
 * Extends the base session binding with the discard bottom bar. The bar is stored in vBottomBar
 * and also in a second field, and a DiscardClickListener built from this binding and the fragment
 * is set on it. unbind clears this subclass's state before the base fields.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.R;

import app.client.ui.common.listeners.schedule.DiscardClickListener;
import butterknife.internal.Utils;

public class RecommendedSessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public RecommendedSessionFragment target;

  public View view7f0902a1;

  public RecommendedSessionFragment_ViewBinding(final RecommendedSessionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recommendation_discard_bottom_bar, "field 'vBottomBar' and method 'onDiscardClick'");
    target.vBottomBar = view;
    view7f0902a1 = view;
    view.setOnClickListener(new DiscardClickListener(this, target));
  }

  @Override
  public void unbind() {
    RecommendedSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Subclass state is cleared first, including the listener on the kept view reference, and
    // super.unbind then clears the base fields.
    target.vBottomBar = null;

    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;

    super.unbind();
  }
}
