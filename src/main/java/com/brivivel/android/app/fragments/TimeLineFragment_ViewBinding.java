/*
 * Connects a TimeLineFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it on the target's fields, attaches click listeners to the post-message view
 * and the post-icon view, and reads dimension and drawable resources into the target. unbind
 * reverses the view part once: it clears the target's view fields and detaches both listeners, and
 * a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.ui.listeners.TimeLineSendMessageClickListener;
import app.ui.listeners.TimeLineSendPhotoClickListener;
import com.brivivel.android.app.widget.ProgressLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value marks the bindings as
   * already released.
   */
  public TimeLineFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view that received it.
   */
  public View viewSendMessage;

  public View viewSendPhoto;

  public TimeLineFragment_ViewBinding(final TimeLineFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if an id is missing or the view has another class, so
    // the bound layout must contain every id below with a matching type. The quoted text is used
    // only in that error message.
    target.mFailedPostsLayout = Utils.findRequiredViewAsType(source, R.id.failed_posts_layout, "field 'mFailedPostsLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNewItemsButton = Utils.findRequiredViewAsType(source, R.id.new_items_button, "field 'mNewItemsButton'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.my_photo, "field 'photo'", RoundedImageView.class);
    target.postMessageLayout = Utils.findRequiredView(source, R.id.post_message_layout, "field 'postMessageLayout'");
    view = Utils.findRequiredView(source, R.id.timeline_post_message, "method 'sendMessage'");
    viewSendMessage = view;
    // The listener is given both this binding and the target, and the click handling is decided
    // inside TimeLineSendMessageClickListener.
    view.setOnClickListener(new TimeLineSendMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.post_message_icon, "method 'sendPhoto'");
    viewSendPhoto = view;
    view.setOnClickListener(new TimeLineSendPhotoClickListener(this, target));

    // Resources are read once, at bind time, from the source view's context. getDimensionPixelSize
    // yields whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.avatarSize = res.getDimensionPixelSize(R.dimen.post_message_avatar_size);
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    target.normalMargin = res.getDimensionPixelSize(R.dimen.margin_normal);
    target.newItemsBg = ContextCompat.getDrawable(context, R.drawable.bg_new_items);
    target.newItemsIcon = ContextCompat.getDrawable(context, R.drawable.ic_new_stories);
  }

  @Override
  public void unbind() {
    TimeLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated unbind fails at the check above and never touches
    // released views.
    this.target = null;

    // Only view fields and listeners are reset here; the sizes and drawables set in the
    // constructor stay on the target.
    target.mFailedPostsLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNewItemsButton = null;
    target.mProgressLayout = null;
    target.photo = null;
    target.postMessageLayout = null;

    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
    viewSendPhoto.setOnClickListener(null);
    viewSendPhoto = null;
  }
}
