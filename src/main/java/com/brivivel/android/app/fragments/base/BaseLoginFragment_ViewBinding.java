/*
 * Attaches a LoginHelpClickListener to the layout's need_help view when one exists, and unbind
 * detaches it; a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import app.base.listeners.LoginHelpClickListener;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  public BaseLoginFragment target;

  public View needHelpView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: layouts without R.id.need_help bind no listener, and unbind then has
    // nothing to detach.
    view = source.findViewById(R.id.need_help);
    if (view != null) {
      needHelpView = view;
      view.setOnClickListener(new LoginHelpClickListener(this, target));
    }
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (needHelpView != null) {
      needHelpView.setOnClickListener(null);
      needHelpView = null;
    }
  }
}
