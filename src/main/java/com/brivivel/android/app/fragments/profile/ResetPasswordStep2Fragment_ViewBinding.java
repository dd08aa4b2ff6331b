/*
 * Connects ResetPasswordStep2Fragment's message text to the layout and attaches a click listener
 * to the continue action. unbind clears the field and removes that listener once.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import app.fragments.profile.listeners.ResetContinueClickListener;
import butterknife.internal.Utils;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep2Fragment target;

  public View view7f0900e1;

  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    // The continue view is not stored on the fragment. Only view7f0900e1 keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new ResetContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    ResetPasswordStep2Fragment target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;

    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
