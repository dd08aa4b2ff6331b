/*
 * Connects an AccessCodeFragment to its inflated layout. The constructor looks up the progress
 * layout, the access-code field and the help view by id and stores them in the fragment, then
 * routes clicks on the help and submit views to onNeedHelpClick and onSubmitClick. unbind reverses
 * this and may run only once; a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import butterknife.internal.Utils;

public class AccessCodeFragment_ViewBinding implements Unbinder {
  public AccessCodeFragment target;

  public View needHelpView;

  /**
   * Kept only so unbind can remove the submit listener, since the fragment holds no field for this
   * view.
   */
  public View submitButtonView;

  public AccessCodeFragment_ViewBinding(final AccessCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mAccessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'mAccessCode'", FloatLabelEditText.class);
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV' and method 'onNeedHelpClick'");
    target.needHelpIV = view;
    needHelpView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onNeedHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
    submitButtonView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mAccessCode = null;
    target.needHelpIV = null;

    needHelpView.setOnClickListener(null);
    needHelpView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
