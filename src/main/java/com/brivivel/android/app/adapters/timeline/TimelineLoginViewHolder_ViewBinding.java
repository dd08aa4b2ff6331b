/*
 * Sends clicks on the create-profile button to the holder's onClick; no view fields are set on the
 * holder. unbind drops the target and removes the listener.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TimelineLoginViewHolder_ViewBinding implements Unbinder {
  public TimelineLoginViewHolder target;

  public View view7f0900f1;

  @UiThread
  public TimelineLoginViewHolder_ViewBinding(final TimelineLoginViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
    view7f0900f1 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // This checks the binding's own target field, so the first unbind sets it to null and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
