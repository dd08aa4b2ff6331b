/*
 * Binds a WebViewFragment's web view and progress layout from the inflated source view and clears
 * both fields in unbind. WebViewFeatureFragment_ViewBinding builds on this class as its base.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Both ids are required, and a missing view or a view of another type makes the constructor
    // throw.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressLayout = null;
  }
}
