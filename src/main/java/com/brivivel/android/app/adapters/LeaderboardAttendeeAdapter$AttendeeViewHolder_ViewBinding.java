/*
 * Binds the leaderboard-specific views of an attendee row onto its view holder after the base
 * attendee binding has filled the shared fields, and clears them again on unbind. Each lookup uses
 * the ButterKnife helper that throws if the id is missing or the view has the wrong type, so the
 * row layout must contain all six views.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate$AttendeeViewHolder_ViewBinding;
import com.brivivel.android.app.widget.RatingBarView;

public class LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding extends AttendeeDelegate$AttendeeViewHolder_ViewBinding {
  public LeaderboardAttendeeAdapter.AttendeeViewHolder target;

  @UiThread
  public LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding(LeaderboardAttendeeAdapter.AttendeeViewHolder target,
      View source) {
    // The superclass binds the shared attendee fields first, so the holder is fully populated only
    // after both constructors have run.
    super(target, source);

    this.target = target;

    target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.ratingPositionIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'ratingPositionIcon'", ImageView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'ratingLayout'");
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
  }

  @Override
  public void unbind() {
    LeaderboardAttendeeAdapter.AttendeeViewHolder target = this.target;
    // A second unbind fails here with an exception instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeLayout = null;
    target.ratingPositionIcon = null;
    target.place = null;
    target.ratingLayout = null;
    target.points = null;
    target.ratingBar = null;

    // Own fields are cleared before delegating, which reverses the order the constructor used.
    super.unbind();
  }
}
