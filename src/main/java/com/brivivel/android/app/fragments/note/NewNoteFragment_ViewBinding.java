/*
 * Binds a NewNoteFragment's empty-tag view, tag container and message field from a root view, and
 * unbind sets them back to null. No listeners are attached.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class NewNoteFragment_ViewBinding implements Unbinder {
  public NewNoteFragment target;

  public NewNoteFragment_ViewBinding(NewNoteFragment target, View source) {
    this.target = target;

    target.mEmptyTag = Utils.findRequiredView(source, R.id.empty_tag, "field 'mEmptyTag'");
    target.mTagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'mTagContainer'", ViewGroup.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    NewNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast with IllegalStateException instead of
    // touching the fragment again.
    this.target = null;

    target.mEmptyTag = null;
    target.mTagContainer = null;
    target.mMessageEditText = null;
  }
}
