/*
 * Finds the three view fields of a NavigationFragment in a source view and assigns them, and
 * attaches click listeners to the back-to-events view and the footer container. unbind reverses
 * all of this and may run only once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import app.slidingmenu.listeners.BackToHomeClickListener;
import app.slidingmenu.listeners.PoweredByClickListener;

public class NavigationFragment_ViewBinding implements Unbinder {
  public NavigationFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View backToEventsListView;

  public View footerContainerView;

  @UiThread
  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field or method in its string if the view is
    // absent, or is of the wrong type where one is given.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'recyclerView'", RecyclerView.class);
    target.poweredByBrivivelText = Utils.findRequiredViewAsType(source, R.id.text_powered_by_brivivel, "field 'poweredByBrivivelText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.back_to_events_list_view, "method 'onBackToHomeScreen'");
    backToEventsListView = view;
    view.setOnClickListener(new BackToHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.footer_container, "method 'onPoweredByBrivivelClick'");
    footerContainerView = view;
    view.setOnClickListener(new PoweredByClickListener(this, target));
  }

  @Override
  public void unbind() {
    NavigationFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.poweredByBrivivelText = null;
    target.appBarLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or to the fragment.
    backToEventsListView.setOnClickListener(null);
    backToEventsListView = null;
    footerContainerView.setOnClickListener(null);
    footerContainerView = null;
  }
}
