/*
 * Finds the demo request form's views in the inflated layout, assigns them to the fragment, and
 * sets a click listener on the request button. unbind clears them again. Any missing view throws
 * while binding, and the description string names the field in that error.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import app.ui.listeners.RequestDemoClickListener;

public class RequestDemoFragment_ViewBinding implements Unbinder {
  public RequestDemoFragment target;

  public View requestButtonView;

  public RequestDemoFragment_ViewBinding(final RequestDemoFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", FloatLabelEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.notes_edit_text, "field 'notesEditText'", FloatLabelEditText.class);
    // The request button is also kept in requestButtonView, since unbind nulls the fragment's
    // field before it removes the listener.
    view = Utils.findRequiredView(source, R.id.request_demo_button, "field 'requestButton' and method 'onRequestADemoClick'");
    target.requestButton = Utils.castView(view, R.id.request_demo_button, "field 'requestButton'", BrivivelButton.class);
    requestButtonView = view;
    view.setOnClickListener(new RequestDemoClickListener(this, target));
  }

  @Override
  public void unbind() {
    RequestDemoFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mProgressLayout = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.notesEditText = null;
    target.requestButton = null;

    // Removes the click listener that was built with this binding and the fragment, so the button
    // no longer refers to it.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
  }
}
