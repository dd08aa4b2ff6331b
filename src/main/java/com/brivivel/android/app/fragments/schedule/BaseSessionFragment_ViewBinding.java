/*
 * Butter Knife binding for BaseSessionFragment's own views, on top of those bound by
 * BaseDetailsFragment_ViewBinding. It finds the tracks layout, place label and polls layout by id
 * and attaches a PollsClickListener to the polls view. unbind removes the listener and then lets
 * the base binding clear its fields.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;
import com.brivivel.android.app.widget.InformLayout;

import app.client.ui.common.listeners.schedule.PollsClickListener;

import org.apmem.tools.layouts.FlowLayout;
import butterknife.internal.Utils;

public class BaseSessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public BaseSessionFragment target;

  /**
   * Kept so unbind can remove the click listener after target's field has been cleared.
   */
  public View pollsLayoutView;

  public BaseSessionFragment_ViewBinding(final BaseSessionFragment target,
      View source) {
    // Base bindings run first, so base fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = Utils.findRequiredViewAsType(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'");
    // The view is found once and then cast to InformLayout; a view of another type fails here.
    target.mPollsLayout = Utils.castView(view, R.id.polls_layout, "field 'mPollsLayout'", InformLayout.class);
    pollsLayoutView = view;
    view.setOnClickListener(new PollsClickListener(this, target));
  }

  @Override
  public void unbind() {
    BaseSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTracksFlowLayout = null;
    target.mPlaceTextView = null;
    target.mPollsLayout = null;

    pollsLayoutView.setOnClickListener(null);
    pollsLayoutView = null;

    super.unbind();
  }
}
