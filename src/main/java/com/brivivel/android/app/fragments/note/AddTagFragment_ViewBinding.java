/*
 * Connects an AddTagFragment to the views it needs under a root view, found by id, and unbind
 * nulls those fields again. No listeners are attached, so unbinding only drops references. A
 * second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import butterknife.internal.Utils;

public class AddTagFragment_ViewBinding implements Unbinder {
  public AddTagFragment target;

  public AddTagFragment_ViewBinding(AddTagFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has another type.
    // A layout lacking any of these ids therefore fails at bind time rather than at first use, and
    // any fields assigned before the failing one stay set.
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.edit_tag, "field 'mTagView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    AddTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagView = null;
    target.recyclerView = null;
    target.mEmptyView = null;
    target.mEmptyTextView = null;
    target.progressView = null;
  }
}
