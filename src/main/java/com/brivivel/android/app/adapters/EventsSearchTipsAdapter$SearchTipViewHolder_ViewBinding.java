package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.h.b.a_2;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;

public class EventsSearchTipsAdapter$SearchTipViewHolder_ViewBinding implements Unbinder {
  public EventsSearchTipsAdapter.SearchTipViewHolder target;

  public EventsSearchTipsAdapter$SearchTipViewHolder_ViewBinding(
      EventsSearchTipsAdapter.SearchTipViewHolder target, View source) {
    this.target = target;

    target.titleView = d_2.c(source, R.id.tip_title, "field 'titleView'", TextView.class);
    target.textView = d_2.c(source, R.id.tip_text, "field 'textView'", TextView.class);
    target.actionButton = d_2.c(source, R.id.tip_button, "field 'actionButton'", Button.class);
    target.buttonColor = a_2.a(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    EventsSearchTipsAdapter.SearchTipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.textView = null;
    target.actionButton = null;
  }
}
