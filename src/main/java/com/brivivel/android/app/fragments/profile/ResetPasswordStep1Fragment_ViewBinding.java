/*
 * Connects ResetPasswordStep1Fragment's email field and progress layout to the layout, and
 * attaches a click listener to the request-reset-code view. This class implements Unbinder
 * directly, so unbind clears only these fields and that one listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import app.fragments.profile.listeners.RequestResetCodeClickListener;
import butterknife.internal.Utils;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep1Fragment target;

  public View view7f0902b5;

  public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target,
      View source) {
    this.target = target;

    View view;
    // Lookups fail with the quoted description when a view is absent or of the wrong type.
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", FloatLabelEditText.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    // This view gets no fragment field. It is held in view7f0902b5 only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.request_reset_code, "method 'onRequestResetCodeClick'");
    view7f0902b5 = view;
    view.setOnClickListener(new RequestResetCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    ResetPasswordStep1Fragment target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mProgressLayout = null;

    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
