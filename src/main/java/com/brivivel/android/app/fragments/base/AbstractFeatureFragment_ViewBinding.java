/*
 * Binds an AbstractFeatureFragment's view fields to views in its inflated layout and undoes that
 * binding. The constructor looks up the toolbar, the two text views and the sticky header as
 * required views, treats the floating action button as optional, attaches a click listener to the
 * button when it exists, and reads the button colour. unbind clears the same fields and detaches
 * the listener, and may run only once per binding.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

import app.base.listeners.FeatureClickListener;

public class AbstractFeatureFragment_ViewBinding implements Unbinder {
  public AbstractFeatureFragment target;

  /**
   * Keeps the button so unbind can detach its listener; stays null when the layout has no
   * R.id.fab.
   */
  public View fabView;

  public AbstractFeatureFragment_ViewBinding(final AbstractFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Plain findViewById, unlike the required lookups, so a layout may omit the button; the null
    // check below then skips the listener.
    view = source.findViewById(R.id.fab);
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    if (view != null) {
      fabView = view;
      view.setOnClickListener(new FeatureClickListener(this, target));
    }
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.mNoContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentTextView'", TextView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);

    Context context = source.getContext();
    // Colour is resolved from the layout's context once, at bind time.
    target.mFabColor = ContextCompat.getColor(context, R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    AbstractFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of nulling fields
    // twice.
    this.target = null;

    target.toolbar = null;
    target.mFab = null;
    target.mEmptyTextView = null;
    target.mNoContentTextView = null;
    target.mStickyHeaderLayout = null;

    if (fabView != null) {
      fabView.setOnClickListener(null);
      fabView = null;
    }
  }
}
