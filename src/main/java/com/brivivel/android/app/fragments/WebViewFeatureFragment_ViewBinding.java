/*
 * Extends the WebViewFragment binding with four navigation buttons and a navigation bar container
 * for a WebViewFeatureFragment. The superclass constructor runs first and binds the web view and
 * progress layout. This class then casts each button to ImageButton, stores it on the target and
 * gives it its own click listener. unbind clears this level's fields and listeners and then calls
 * super.unbind, so the base fields are cleared last.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.ui.listeners.WebViewBackClickListener;
import app.ui.listeners.WebViewForwardClickListener;
import app.ui.listeners.WebViewShareClickListener;
import app.ui.listeners.WebViewRefreshClickListener;

public class WebViewFeatureFragment_ViewBinding extends WebViewFragment_ViewBinding {
  /**
   * This field is separate from the superclass field of the same name, and each level sets and
   * clears its own copy. On the first unbind both null checks therefore see a live target.
   */
  public WebViewFeatureFragment target;

  public View viewGoBack;

  public View viewGoForward;

  public View viewShare;

  public View viewRefresh;

  public WebViewFeatureFragment_ViewBinding(final WebViewFeatureFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener. Utils.castView checks that the found view
    // is an ImageButton and throws otherwise.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'onBackClick'");
    target.mGoBack = Utils.castView(view, R.id.go_back, "field 'mGoBack'", ImageButton.class);
    viewGoBack = view;
    view.setOnClickListener(new WebViewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.go_forward, "field 'mGoForward' and method 'onForwardClick'");
    target.mGoForward = Utils.castView(view, R.id.go_forward, "field 'mGoForward'", ImageButton.class);
    viewGoForward = view;
    view.setOnClickListener(new WebViewForwardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    viewShare = view;
    view.setOnClickListener(new WebViewShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onRefreshClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageButton.class);
    viewRefresh = view;
    view.setOnClickListener(new WebViewRefreshClickListener(this, target));
    target.mNavigationBarContainer = Utils.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBarContainer'");
  }

  @Override
  public void unbind() {
    WebViewFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBack = null;
    target.mGoForward = null;
    target.share = null;
    target.refresh = null;
    target.mNavigationBarContainer = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewGoForward.setOnClickListener(null);
    viewGoForward = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;

    // Runs after this level is released. A second unbind throws at this class's own check and
    // never reaches the base cleanup.
    super.unbind();
  }
}
