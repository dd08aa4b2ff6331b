package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;

public class AttendeeSocialController_ViewBinding implements Unbinder {
  public AttendeeSocialController target;

  public AttendeeSocialController_ViewBinding(AttendeeSocialController target, View source) {
    this.target = target;

    target.mFacebookButton = d_2.a(source, R.id.attendee_facebook, "field 'mFacebookButton'");
    target.mTwitterButton = d_2.a(source, R.id.attendee_twitter, "field 'mTwitterButton'");
    target.mLinkedInButton = d_2.a(source, R.id.attendee_linkedin, "field 'mLinkedInButton'");
    target.allViews = d_2.a(new View[]{d_2.a(source, R.id.attendee_facebook, "field 'allViews'"), d_2.a(source, R.id.attendee_twitter, "field 'allViews'"), d_2.a(source, R.id.attendee_linkedin, "field 'allViews'")});
  }

  @Override
  public void unbind() {
    AttendeeSocialController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mLinkedInButton = null;
    target.allViews = null;
  }
}
