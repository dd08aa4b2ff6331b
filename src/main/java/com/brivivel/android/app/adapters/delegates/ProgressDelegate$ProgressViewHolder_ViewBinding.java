/*
 * Assigns the progress wheel to a ProgressViewHolder by id and releases it on unbind. Unlike the
 * followable bindings, it has no base binding to chain to.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import butterknife.internal.Utils;

public class ProgressDelegate$ProgressViewHolder_ViewBinding implements Unbinder {
  public ProgressDelegate.ProgressViewHolder target;

  @UiThread
  public ProgressDelegate$ProgressViewHolder_ViewBinding(ProgressDelegate.ProgressViewHolder target,
      View source) {
    this.target = target;

    // Throws if the progress_wheel id is missing or is not a MaterialProgressView.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDelegate.ProgressViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
