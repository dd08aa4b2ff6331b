/*
 * Connects a FilterPanelController to views found under a source view: two fields are filled in
 * and the clear button's clicks are routed through a ClearClickListener. unbind() undoes this
 * once, nulling the fields and detaching the listener, and a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FilterPanelController_ViewBinding implements Unbinder {
  public FilterPanelController target;

  public View clearButtonView;

  public FilterPanelController_ViewBinding(final FilterPanelController target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source layout, so the constructor
    // cannot leave a field silently null.
    target.mPanelLayout = Utils.findRequiredView(source, R.id.filter_results_layout, "field 'mPanelLayout'");
    target.mResultsCountTextView = Utils.findRequiredViewAsType(source, R.id.results_count_text_view, "field 'mResultsCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'clear'");
    // Kept so unbind() can remove the click listener; without it the button would keep a reference
    // to the target.
    clearButtonView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
  }

  @Override
  public void unbind() {
    FilterPanelController target = this.target;
    // Nulling target makes unbinding single-use: the second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelLayout = null;
    target.mResultsCountTextView = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
