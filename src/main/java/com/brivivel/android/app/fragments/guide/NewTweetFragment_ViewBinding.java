/*
 * Binds the new tweet screen's message EditText, characters-left TextView and ProgressLayout to
 * fragment fields. unbind clears them, and a second unbind throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class NewTweetFragment_ViewBinding implements Unbinder {
  public NewTweetFragment target;

  public NewTweetFragment_ViewBinding(NewTweetFragment target, View source) {
    this.target = target;

    // Binding fails with an exception naming the field when an id is absent or belongs to another
    // view type.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessage'", EditText.class);
    target.mCharLeftTextView = Utils.findRequiredViewAsType(source, R.id.chars_left_text_view, "field 'mCharLeftTextView'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    NewTweetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, fragment code that reads these fields sees null.
    target.mMessage = null;
    target.mCharLeftTextView = null;
    target.mProgressLayout = null;
  }
}
