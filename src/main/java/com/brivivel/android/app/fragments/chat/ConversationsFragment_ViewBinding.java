/*
 * Connects ConversationsFragment's view fields to a layout's views by id, and clears them again.
 * The constructor finds each required view under source and assigns it to the target, failing if a
 * view is missing or of the wrong type. unbind nulls every field and the stored target, so a
 * second unbind fails.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.widget.BrivivelButton;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;

public class ConversationsFragment_ViewBinding implements Unbinder {
  public ConversationsFragment target;

  /**
   * After this constructor returns, every view field on the target is non-null, and the fragment's
   * setup code relies on that.
   */
  public ConversationsFragment_ViewBinding(ConversationsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The empty view is looked up without a type check because the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", BrivivelButton.class);
  }

  @Override
  public void unbind() {
    ConversationsFragment target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the fragment even
    // while its fields are being cleared.
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.emptyTitle = null;
    target.emptyMessage = null;
    target.emptyButton = null;
  }
}
