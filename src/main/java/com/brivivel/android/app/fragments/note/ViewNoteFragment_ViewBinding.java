package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;

public class ViewNoteFragment_ViewBinding implements Unbinder {
  public ViewNoteFragment target;

  public ViewNoteFragment_ViewBinding(ViewNoteFragment target, View source) {
    this.target = target;

    target.mNoteTime = d_2.c(source, R.id.note_time, "field 'mNoteTime'", TextView.class);
    target.mNoteText = d_2.c(source, R.id.note_text, "field 'mNoteText'", TextView.class);
    target.mNoteTagContainer = d_2.c(source, R.id.note_tag, "field 'mNoteTagContainer'", ViewGroup.class);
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
