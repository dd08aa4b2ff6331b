/*
 * Finds the rating form's views in the inflated layout, assigns them to the fragment's fields, and
 * sets a click listener on the submit button. unbind clears the fields and removes that listener.
 * Every view is required, so a layout missing one throws while binding.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import app.ui.listeners.RatingSubmitClickListener;

public class RatingFragment_ViewBinding implements Unbinder {
  public RatingFragment target;

  public View submitButtonView;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", EditText.class);
    target.anonymousCheckBox = Utils.findRequiredViewAsType(source, R.id.anonymous_checkbox, "field 'anonymousCheckBox'", CheckBox.class);
    // The submit button is found as a plain View and then cast for the field. It is also kept in
    // submitButtonView, so unbind can clear its listener after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmit'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", BrivivelButton.class);
    submitButtonView = view;
    view.setOnClickListener(new RatingSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ratingBar = null;
    target.commentEditText = null;
    target.anonymousCheckBox = null;
    target.submitButton = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
