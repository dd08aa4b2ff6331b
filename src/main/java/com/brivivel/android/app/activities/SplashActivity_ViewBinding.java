/*
 * Binds the splash image and the loading text of a SplashActivity by resource id when constructed,
 * and nulls both fields in unbind.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window decor view as the search root, so the layout must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is absent or the found view is not an ImageView.
    target.splashImageView = Utils.findRequiredViewAsType(source, R.id.splash_image_view, "field 'splashImageView'", ImageView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_textview, "field 'loadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Target is cleared before the fields, so any later unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImageView = null;
    target.loadingTextView = null;
  }
}
