package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import viewbinding.helpers.ViewBindingHelper;

import com.brivivel.android.app.R;

public class ModalActivity_ViewBinding implements Unbinder {
  public ModalActivity target;

  public ModalActivity_ViewBinding(ModalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingHelper.findView(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContentFrame = ViewBindingHelper.findView(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContentFrame = null;
  }
}
