/*
 * Binds a PlaceFragment to its layout: seven views (name, address, map pin, a bookmark image and a
 * floating action menu with bookmark and navigation buttons), plus one colour and one drawable
 * resolved from the source view's context. unbind nulls the seven view fields but leaves the two
 * resource values set.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class PlaceFragment_ViewBinding implements Unbinder {
  public PlaceFragment target;

  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'mAddressTextView'", TextView.class);
    target.mMapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mMapPin'", ImageView.class);
    // bookmarksButton and mBookmarksButton are two different views: this one is an ImageView from
    // bookmark_button, and the other is a FloatingActionButton inside the menu.
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    target.mActionsFam = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mActionsFam'", FloatingActionMenu.class);
    target.mBookmarksButton = Utils.findRequiredViewAsType(source, R.id.menu_bookmarks, "field 'mBookmarksButton'", FloatingActionButton.class);
    target.mNavigationButton = Utils.findRequiredViewAsType(source, R.id.menu_navigate, "field 'mNavigationButton'", FloatingActionButton.class);

    // The colour and drawable are resolved once, at bind time, through the context of the view
    // being bound, not looked up again later.
    Context context = source.getContext();
    target.mSecondaryColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.mDirection = ContextCompat.getDrawable(context, R.drawable.ic_directions_fl);
  }

  @Override
  public void unbind() {
    PlaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; mSecondaryColor and mDirection keep their values after unbind.
    target.mNameTextView = null;
    target.mAddressTextView = null;
    target.mMapPin = null;
    target.bookmarksButton = null;
    target.mActionsFam = null;
    target.mBookmarksButton = null;
    target.mNavigationButton = null;
  }
}
