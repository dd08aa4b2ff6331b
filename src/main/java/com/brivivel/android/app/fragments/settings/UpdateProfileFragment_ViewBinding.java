/*
 * Connects an UpdateProfileFragment to its inflated layout. Four views go into the fragment's
 * fields, and the decline and save buttons get listeners built from this binding and the fragment.
 * The two button views are kept here so that unbind can remove their listeners as well as clear
 * the fragment's fields.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.settings.listeners.DeclineClickListener;
import app.settings.listeners.SaveClickListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class UpdateProfileFragment_ViewBinding implements Unbinder {
  public UpdateProfileFragment target;

  public View viewButtonDecline;

  public View viewButtonSaveChanges;

  public UpdateProfileFragment_ViewBinding(final UpdateProfileFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // The edit layout and bottom bar are only needed as plain View, so no type check is made for
    // them.
    target.contentEditingView = Utils.findRequiredView(source, R.id.edit_layout, "field 'contentEditingView'");
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    // One local variable is reused for both buttons. Each button is stored in a field before its
    // listener is set, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.button_decline, "method 'onDeclineClick'");
    viewButtonDecline = view;
    view.setOnClickListener(new DeclineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_save_changes, "method 'onSaveClick'");
    viewButtonSaveChanges = view;
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateProfileFragment target = this.target;
    // A second call throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.contentEditingView = null;
    target.bottomBar = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold this
    // binding or the fragment.
    viewButtonDecline.setOnClickListener(null);
    viewButtonDecline = null;
    viewButtonSaveChanges.setOnClickListener(null);
    viewButtonSaveChanges = null;
  }
}
