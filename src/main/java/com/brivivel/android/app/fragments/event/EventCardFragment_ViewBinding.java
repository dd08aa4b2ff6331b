/*
 * Looks up the views of an event card layout, stores them in the fragment's fields, and wires the
 * check-in and buy-tickets buttons to click listeners, while unbind reverses all of it. The
 * constructor needs an inflated layout, because every lookup except the icon image throws if its
 * id is absent or the view has the wrong type. The two button views are also kept on this binding,
 * so unbind can still detach their listeners after it has nulled the fragment's fields.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressBrivivelButton;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.recyclerview.ParentRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.event.EventBuyTicketsClickListener;
import app.ui.event.EventJoinClickListener;

public class EventCardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public EventCardFragment target;

  /**
   * The raw check-in view, held here so unbind can remove its listener without relying on the
   * fragment field.
   */
  public View checkInButtonView;

  public View buyTicketsButtonView;

  public EventCardFragment_ViewBinding(final EventCardFragment target, View source) {
    this.target = target;

    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HeaderView.class);
    View view;
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.button_check_in, "field 'buttonCheckIn' and method 'onJoinClick'");
    target.buttonCheckIn = Utils.castView(view, R.id.button_check_in, "field 'buttonCheckIn'", ProgressBrivivelButton.class);
    checkInButtonView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new EventJoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_buy_tickets, "field 'buttonBuyTickets' and method 'onBuyTicketsClick'");
    target.buttonBuyTickets = Utils.castView(view, R.id.button_buy_tickets, "field 'buttonBuyTickets'", BrivivelButton.class);
    buyTicketsButtonView = view;
    view.setOnClickListener(new EventBuyTicketsClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // Unlike the other views, the icon is found with a plain findViewById, so a layout without
    // image_card_icon leaves eventIconView null instead of throwing.
    target.eventIconView = Utils.castView(source.findViewById(R.id.image_card_icon), R.id.image_card_icon, "field 'eventIconView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    EventCardFragment target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFrame = null;
    target.toolbar = null;
    target.headerView = null;
    target.buttonCheckIn = null;
    target.buttonBuyTickets = null;
    target.recyclerView = null;
    target.progressView = null;
    target.eventIconView = null;

    // Clearing the listeners drops the buttons' references to the listener objects, which were
    // built with this binding and the fragment.
    checkInButtonView.setOnClickListener(null);
    checkInButtonView = null;
    buyTicketsButtonView.setOnClickListener(null);
    buyTicketsButtonView = null;
  }
}
