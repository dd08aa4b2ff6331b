/*
 * Butter Knife binding that finds the three social buttons in source by id and stores them on the
 * controller, both as single fields and together in allViews; unbind clears all four.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class AttendeeSocialController_ViewBinding implements Unbinder {
  public AttendeeSocialController target;

  public AttendeeSocialController_ViewBinding(AttendeeSocialController target, View source) {
    this.target = target;

    target.mFacebookButton = Utils.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookButton'");
    target.mTwitterButton = Utils.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterButton'");
    target.mLinkedInButton = Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedInButton'");
    // allViews repeats the same three lookups, so it holds the same View objects as the single
    // fields, in facebook, twitter, linkedin order.
    target.allViews = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.attendee_facebook, "field 'allViews'"), Utils.findRequiredView(source, R.id.attendee_twitter, "field 'allViews'"), Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'allViews'")});
  }

  @Override
  public void unbind() {
    AttendeeSocialController target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mLinkedInButton = null;
    target.allViews = null;
  }
}
