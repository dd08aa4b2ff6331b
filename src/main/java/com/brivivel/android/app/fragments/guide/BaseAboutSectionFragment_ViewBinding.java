package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;

public class BaseAboutSectionFragment_ViewBinding implements Unbinder {
  public BaseAboutSectionFragment target;

  public BaseAboutSectionFragment_ViewBinding(BaseAboutSectionFragment target, View source) {
    this.target = target;

    target.mWebView = d_2.c(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseAboutSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
