package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class ProgressLayout_ViewBinding implements Unbinder {
  public ProgressLayout target;

  public ProgressLayout_ViewBinding(ProgressLayout target) {
    this(target, target);
  }

  public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
    this.target = target;

    target.mEmptyContainer = d_2.a(source, R.id.no_content, "field 'mEmptyContainer'");
    target.mEmptyTextView = d_2.c(source, R.id.no_content_tv, "field 'mEmptyTextView'", TextView.class);
    target.mProgressView = d_2.a(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = d_2.c(source, R.id.progress_count, "field 'mProgressCount'", TextView.class);
    target.mProgressWheel = d_2.c(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    ProgressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyContainer = null;
    target.mEmptyTextView = null;
    target.mProgressView = null;
    target.mProgressCount = null;
    target.mProgressWheel = null;
  }
}
