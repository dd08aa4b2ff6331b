/*
 * Finds the bookmark_button ImageView for a BaseFollowableViewHolder and stores it as
 * favoriteButton, throwing if it is missing or is not an ImageView. AttendeeViewHolder's binding
 * extends this class and calls this constructor first. unbind clears the field once and throws on
 * a second call.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseFollowableViewHolder_ViewBinding implements Unbinder {
  public BaseFollowableViewHolder target;

  public BaseFollowableViewHolder_ViewBinding(BaseFollowableViewHolder target, View source) {
    this.target = target;

    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'favoriteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseFollowableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteButton = null;
  }
}
