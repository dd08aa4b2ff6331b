/*
 * Wires TweetDetailsFragment's text and image fields to views by id and installs click listeners
 * on the retweet, star and reply views. The three clickable views are also kept in this binding's
 * own fields, so unbind can detach their listeners. Reply has no fragment field, only a listener.
 * Each listener receives both this binding and the fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import app.guide.listeners.TweetReplyClickListener;
import app.guide.listeners.TweetRetweetClickListener;
import app.guide.listeners.TweetStarClickListener;

public class TweetDetailsFragment_ViewBinding implements Unbinder {
  public TweetDetailsFragment target;

  public View retweetView;

  public View starView;

  public View replyView;

  public TweetDetailsFragment_ViewBinding(final TweetDetailsFragment target, View source) {
    this.target = target;

    // One local is reused for the three views that need a listener, whether or not they also fill
    // a field.
    View view;
    target.mTweetText = Utils.findRequiredViewAsType(source, R.id.tweet_text, "field 'mTweetText'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
    // castView checks that the found view is an ImageView and fails with the field description
    // otherwise.
    target.mRetweet = Utils.castView(view, R.id.retweet, "field 'mRetweet'", ImageView.class);
    retweetView = view;
    view.setOnClickListener(new TweetRetweetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.star, "field 'mStar' and method 'onStarClick'");
    target.mStar = Utils.castView(view, R.id.star, "field 'mStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new TweetStarClickListener(this, target));
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mWebSite = Utils.findRequiredViewAsType(source, R.id.web_site, "field 'mWebSite'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    // Only a listener is attached here; no fragment field refers to the reply view.
    view = Utils.findRequiredView(source, R.id.reply, "method 'onReplyClick'");
    replyView = view;
    view.setOnClickListener(new TweetReplyClickListener(this, target));
  }

  @Override
  public void unbind() {
    TweetDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTweetText = null;
    target.mTime = null;
    target.mRetweet = null;
    target.mStar = null;
    target.mLocation = null;
    target.mWebSite = null;
    target.mIcon = null;
    target.mUsername = null;
    target.mSource = null;

    // Detaching the listeners removes the views' references to them, and with that to this binding
    // and the fragment they hold.
    retweetView.setOnClickListener(null);
    retweetView = null;
    starView.setOnClickListener(null);
    starView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
