/*
 * Binds the views of the event code layout to an EventCodeFragment's fields and routes clicks on
 * the action button through an EventActionClickListener. Every lookup here is required, so a
 * missing id or a wrong view type throws while binding. unbind nulls the fragment's fields and
 * then removes the button's listener through the view reference kept on this binding.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.event.EventActionClickListener;

public class EventCodeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what rejects a second unbind.
   */
  public EventCodeFragment target;

  /**
   * The action button's raw view, kept so its listener can be removed after the fragment's fields
   * are cleared.
   */
  public View eventActionButtonView;

  public EventCodeFragment_ViewBinding(final EventCodeFragment target, View source) {
    this.target = target;

    target.eventCodeText = Utils.findRequiredViewAsType(source, R.id.event_code_text, "field 'eventCodeText'", FloatLabelEditText.class);
    View view;
    // A single lookup serves both the field and the click handler, hence the combined message.
    view = Utils.findRequiredView(source, R.id.event_action, "field 'eventCodeActionButton' and method 'onEventActionClick'");
    target.eventCodeActionButton = Utils.castView(view, R.id.event_action, "field 'eventCodeActionButton'", BrivivelButton.class);
    eventActionButtonView = view;
    view.setOnClickListener(new EventActionClickListener(this, target));
    target.eventCodeDescription = Utils.findRequiredViewAsType(source, R.id.event_code_description, "field 'eventCodeDescription'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EventCodeFragment target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCodeText = null;
    target.eventCodeActionButton = null;
    target.eventCodeDescription = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.scrollView = null;

    // Detaching the listener drops the button's reference to the listener object, which was built
    // with this binding and the fragment.
    eventActionButtonView.setOnClickListener(null);
    eventActionButtonView = null;
  }
}
