/*
 * Builds and reads the Bundle that carries SponsoredPostsFragment's required objectId under the
 * key "objectId". A fragment is made either with the constructor plus build, or with the static
 * factory. injectArguments then reads the value back into the fragment's field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class SponsoredPostsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public SponsoredPostsFragmentBuilder(String objectId) {
    mArguments.putString("objectId", objectId);
  }

  /**
   * Throws IllegalStateException when the arguments are absent or lack the key; a key present with
   * a null value sets objectId to null.
   */
  public static final void injectArguments(SponsoredPostsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("objectId")) {
      throw new IllegalStateException("required argument objectId is not set");
    }
    fragment.objectId = args.getString("objectId");
  }

  public static SponsoredPostsFragment newSponsoredPostsFragment(String objectId) {
    Bundle arguments = new Bundle();
    arguments.putString("objectId", objectId);
    SponsoredPostsFragment frag = new SponsoredPostsFragment();
    frag.setArguments(arguments);
    return frag;
  }

  public SponsoredPostsFragment build() {
    SponsoredPostsFragment frag = new SponsoredPostsFragment();
    // Passes the builder's own Bundle, so two fragments built from one builder share it;
    // buildBundle returns a copy instead.
    frag.setArguments(mArguments);
    return frag;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
