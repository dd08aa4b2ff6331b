/*
 * Binds a RatingDialog's list view and wires its "got it" button to a GotItClickListener built
 * from this binding and the dialog. Unbind clears the list field and removes the click listener
 * from the button.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import app.widget.listeners.GotItClickListener;
import butterknife.internal.Utils;

public class RatingDialog_ViewBinding implements Unbinder {
  public RatingDialog target;

  public View gotItView;

  public RatingDialog_ViewBinding(RatingDialog target) {
    // The single-argument form searches the dialog window's decor view, so it needs the dialog's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    this.target = target;

    target.ratingList = Utils.findRequiredViewAsType(source, R.id.rating_list, "field 'ratingList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.got_it, "method 'gotItClicked'");
    // Kept so that unbind can remove the click listener from the same view it was set on.
    gotItView = view;
    view.setOnClickListener(new GotItClickListener(this, target));
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingList = null;

    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
