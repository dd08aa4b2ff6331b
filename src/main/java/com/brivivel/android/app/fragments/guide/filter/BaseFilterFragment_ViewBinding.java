/*
 * Binds the apply and reset buttons of BaseFilterFragment's layout: the apply button is stored in
 * the fragment, and both buttons get click listeners built with this binding and the fragment.
 * unbind clears the fragment field and detaches both listeners;
 * ScheduleFiltersFragment_ViewBinding extends this class and calls this unbind last.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import app.guide.filter.listeners.BaseFilterShowResultsClickListener;
import app.guide.filter.listeners.BaseFilterResetClickListener;
import com.brivivel.android.app.widget.BrivivelButton;
import butterknife.internal.Utils;

public class BaseFilterFragment_ViewBinding implements Unbinder {
  public BaseFilterFragment target;

  public View applyButtonView;

  public View resetButtonView;

  public BaseFilterFragment_ViewBinding(final BaseFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    applyButtonView = view;
    view.setOnClickListener(new BaseFilterShowResultsClickListener(this, target));
    // Reset has no fragment field; resetButtonView is the only reference unbind uses to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    resetButtonView = view;
    view.setOnClickListener(new BaseFilterResetClickListener(this, target));
  }

  @Override
  public void unbind() {
    BaseFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyButton = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
