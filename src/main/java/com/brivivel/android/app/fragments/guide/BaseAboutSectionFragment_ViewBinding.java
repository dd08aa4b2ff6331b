/*
 * Finds the web view of an about section fragment in the given root view and clears it again on
 * unbind. The subclass bindings extend this one.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class BaseAboutSectionFragment_ViewBinding implements Unbinder {
  public BaseAboutSectionFragment target;

  public BaseAboutSectionFragment_ViewBinding(BaseAboutSectionFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseAboutSectionFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
