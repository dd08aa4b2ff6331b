/*
 * ButterKnife binding that finds the three button views of a SocialActionHelper in its constructor
 * and clears them in unbind. The required-view lookups fail when an id is missing from source.
 * unbind works once and throws on a second call.
 */
package com.brivivel.android.app.mvp.timeline;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SocialActionHelper_ViewBinding implements Unbinder {
  public SocialActionHelper target;

  public SocialActionHelper_ViewBinding(SocialActionHelper target, View source) {
    this.target = target;

    // likeButton and replyButton are checked as CheckedTextView; moreButton stays a plain View.
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", CheckedTextView.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.replyButton, "field 'replyButton'", CheckedTextView.class);
    target.moreButton = Utils.findRequiredView(source, R.id.moreButton, "field 'moreButton'");
  }

  @Override
  public void unbind() {
    SocialActionHelper target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeButton = null;
    target.replyButton = null;
    target.moreButton = null;
  }
}
