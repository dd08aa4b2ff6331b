/*
 * Binds a ViewNoteFragment's time text, note text and tag container from a root view by id, and
 * unbind sets those three fields back to null.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class ViewNoteFragment_ViewBinding implements Unbinder {
  public ViewNoteFragment target;

  public ViewNoteFragment_ViewBinding(ViewNoteFragment target, View source) {
    this.target = target;

    // If any of the three ids is missing or has another type, construction throws at that point
    // and the fields after it stay unset.
    target.mNoteTime = Utils.findRequiredViewAsType(source, R.id.note_time, "field 'mNoteTime'", TextView.class);
    target.mNoteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'mNoteText'", TextView.class);
    target.mNoteTagContainer = Utils.findRequiredViewAsType(source, R.id.note_tag, "field 'mNoteTagContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTime = null;
    target.mNoteText = null;
    target.mNoteTagContainer = null;
  }
}
