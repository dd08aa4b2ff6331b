/*
 * Finds the poll row's option text, radio button, letter text, progress bar and percent text by id
 * in the source view and stores them in the target's fields. unbind nulls the same five fields and
 * drops the target. Each lookup throws if its view is missing or of the wrong type, and a second
 * unbind throws IllegalStateException.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class PollOptionButton_ViewBinding implements Unbinder {
  public PollOptionButton target;

  public PollOptionButton_ViewBinding(PollOptionButton target) {
    // The one-argument form searches the target's own children, matching PollOptionButton binding
    // to itself after inflation.
    this(target, target);
  }

  public PollOptionButton_ViewBinding(PollOptionButton target, View source) {
    this.target = target;

    target.optionTV = Utils.findRequiredViewAsType(source, R.id.option_text, "field 'optionTV'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.poll_radio_button, "field 'checkBox'", RadioButton.class);
    target.letterTV = Utils.findRequiredViewAsType(source, R.id.letter_text_view, "field 'letterTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.percent_progress_bar, "field 'progressBar'", SimpleProgressBar.class);
    target.percentTV = Utils.findRequiredViewAsType(source, R.id.percent_text_view, "field 'percentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PollOptionButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTV = null;
    target.checkBox = null;
    target.letterTV = null;
    target.progressBar = null;
    target.percentTV = null;
  }
}
