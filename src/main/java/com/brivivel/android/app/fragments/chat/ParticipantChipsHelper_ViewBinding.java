/*
 * Binds the helper's four view fields to views found by id under a source view and reads its two
 * edge paddings from dimension resources. unbind clears the view fields once and refuses a second
 * call.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.HorizontalScrollView;
import com.google.android.material.chip.ChipGroup;

public class ParticipantChipsHelper_ViewBinding implements Unbinder {
  public ParticipantChipsHelper target;

  @UiThread
  public ParticipantChipsHelper_ViewBinding(ParticipantChipsHelper target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given type, or it throws an exception
    // that names the field.
    target.participantChips = Utils.findRequiredViewAsType(source, R.id.participant_chips, "field 'participantChips'", ChipGroup.class);
    target.participantChipsScroll = Utils.findRequiredViewAsType(source, R.id.participant_chips_scroll, "field 'participantChipsScroll'", HorizontalScrollView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.attendee_search, "field 'searchEditText'", BrivivelEditText.class);
    target.searchLabel = Utils.findRequiredViewAsType(source, R.id.search_label, "field 'searchLabel'", TextView.class);

    Resources res = source.getContext().getResources();
    // Dimensions come back as whole pixels.
    target.chipsEdgePadding = res.getDimensionPixelSize(R.dimen.margin_extra_tiny);
    target.parentEdgePadding = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantChipsHelper target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the padding values stay set.
    target.participantChips = null;
    target.participantChipsScroll = null;
    target.searchEditText = null;
    target.searchLabel = null;
  }
}
