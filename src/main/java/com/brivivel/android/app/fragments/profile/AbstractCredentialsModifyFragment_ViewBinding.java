/*
 * View binder for the credentials form. The constructor looks up each required view by id in the
 * inflated layout and stores it on the fragment. It wires the submit button's click to a
 * `SubmitClickListener`, which receives both this binding and the fragment. `unbind` reverses all
 * of this once and clears the fragment's view fields so no view outlives the layout.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import app.fragments.profile.listeners.SubmitClickListener;

public class AbstractCredentialsModifyFragment_ViewBinding implements Unbinder {
  public AbstractCredentialsModifyFragment target;

  public View submitButtonView;

  public AbstractCredentialsModifyFragment_ViewBinding(final AbstractCredentialsModifyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.formView = Utils.findRequiredView(source, R.id.credentials_form, "field 'formView'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.first_field, "field 'firstEditText'", FloatLabelEditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source, R.id.second_field, "field 'secondEditText'", FloatLabelEditText.class);
    target.thirdEditText = Utils.findRequiredViewAsType(source, R.id.third_field, "field 'thirdEditText'", FloatLabelEditText.class);
    // The button is first found as a plain `View`, so the same reference can be cast for the field
    // and also kept for removing its listener in `unbind`.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", BrivivelButton.class);
    submitButtonView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    AbstractCredentialsModifyFragment target = this.target;
    // A second call throws, because `target` is nulled on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.formView = null;
    target.progressView = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.thirdEditText = null;
    target.submitButton = null;

    // Detaching the listener drops the click path's reference to this binding and the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
