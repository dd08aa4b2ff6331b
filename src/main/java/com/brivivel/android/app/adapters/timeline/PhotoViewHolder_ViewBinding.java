/*
 * Extends the header binding with the photo views and a show-more click handler. unbind clears
 * this level's fields and listener, then calls the superclass, which clears the header and its own
 * target.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import app.ui.timeline.PhotoShowMoreListener;

public class PhotoViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  public PhotoViewHolder target;

  public View viewShowMore;

  @UiThread
  public PhotoViewHolder_ViewBinding(final PhotoViewHolder target, View source) {
    super(target, source);

    // A separate field of the subclass type; both it and the superclass field point to the same
    // holder.
    this.target = target;

    View view;
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.retryView = Utils.findRequiredView(source, R.id.retry, "field 'retryView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'titleView'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    viewShowMore = view;
    // The click goes through PhotoShowMoreListener, which is built with this binding and the
    // holder.
    view.setOnClickListener(new PhotoShowMoreListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.progressView = null;
    target.retryView = null;
    target.titleView = null;
    target.expandablePanel = null;

    // The listener is removed from the view before the reference is dropped, so the view no longer
    // refers to the binding.
    viewShowMore.setOnClickListener(null);
    viewShowMore = null;

    // Called last; the superclass throws if its own target is already null.
    super.unbind();
  }
}
