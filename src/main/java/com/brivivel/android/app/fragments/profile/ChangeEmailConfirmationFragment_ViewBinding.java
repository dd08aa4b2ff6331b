/*
 * View binder for the email-change confirmation screen. The constructor finds the toolbar, title,
 * message and icon by id and assigns them to the fragment. It attaches a
 * `BackToSettingsClickListener`, holding this binding and the fragment, to the back-to-settings
 * button, keeping only that button's view reference for itself. `unbind` clears the fragment
 * fields and removes the click listener, and it may be called only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import app.fragments.profile.listeners.BackToSettingsClickListener;

public class ChangeEmailConfirmationFragment_ViewBinding implements Unbinder {
  public ChangeEmailConfirmationFragment target;

  public View backToSettingsView;

  public ChangeEmailConfirmationFragment_ViewBinding(final ChangeEmailConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    // The button is not stored on the fragment; only its click handler is bound, so the binding
    // keeps its own reference for `unbind`.
    view = Utils.findRequiredView(source, R.id.button_back_to_settings, "method 'onBackToSettings'");
    backToSettingsView = view;
    view.setOnClickListener(new BackToSettingsClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangeEmailConfirmationFragment target = this.target;
    // `target` is nulled on the first unbind, so a repeated call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.imageView = null;

    backToSettingsView.setOnClickListener(null);
    backToSettingsView = null;
  }
}
