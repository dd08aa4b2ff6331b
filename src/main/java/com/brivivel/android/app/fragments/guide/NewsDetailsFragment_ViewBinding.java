/*
 * Binds the news detail screen's WebView and its time and title TextViews to fragment fields, and
 * nulls them in unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  public NewsDetailsFragment target;

  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    // Throws on a missing or wrongly typed view.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailsFragment target = this.target;
    // Throws if the bindings were already cleared, since target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTime = null;
    target.mTitle = null;
  }
}
