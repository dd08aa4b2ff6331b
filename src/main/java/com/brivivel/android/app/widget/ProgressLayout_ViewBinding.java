/*
 * Looks up five views in a ProgressLayout's hierarchy by resource id and stores them in the
 * layout's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the layout itself. Each binding can be unbound only once, because a second call throws.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import butterknife.internal.Utils;

public class ProgressLayout_ViewBinding implements Unbinder {
  public ProgressLayout target;

  public ProgressLayout_ViewBinding(ProgressLayout target) {
    this(target, target);
  }

  public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found. The typed variants
    // also check that the view has the expected class.
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.no_content, "field 'mEmptyContainer'");
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'mEmptyTextView'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = Utils.findRequiredViewAsType(source, R.id.progress_count, "field 'mProgressCount'", TextView.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    ProgressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled makes any later unbind call fail the
    // check above.
    this.target = null;

    target.mEmptyContainer = null;
    target.mEmptyTextView = null;
    target.mProgressView = null;
    target.mProgressCount = null;
    target.mProgressWheel = null;
  }
}
