/*
 * Connects a poll card holder to its layout with ButterKnife. The constructor looks up each
 * required view in source, casts it to the field's type and stores it on the target. It also sends
 * clicks on the submit button to submit. unbind sets those fields back to null and removes the
 * click listener; it may run only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressBrivivelButton;

public class PollItemViewHolder_ViewBinding implements Unbinder {
  public PollItemViewHolder target;

  /**
   * Kept so that unbind can remove the submit button's click listener.
   */
  public View view7f090335;

  @UiThread
  public PollItemViewHolder_ViewBinding(final PollItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTV'", TextView.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'vSubmitButton' and method 'submit'");
    target.vSubmitButton = Utils.castView(view, R.id.submit_button, "field 'vSubmitButton'", ProgressBrivivelButton.class);
    view7f090335 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.submit();
      }
    });
    target.vPollOptionsGroup = Utils.findRequiredViewAsType(source, R.id.poll_options_group, "field 'vPollOptionsGroup'", ViewGroup.class);
    target.vQuestionContainer = Utils.findRequiredView(source, R.id.question_container, "field 'vQuestionContainer'");
    target.vYourVoteTV = Utils.findRequiredViewAsType(source, R.id.your_vote_text_view, "field 'vYourVoteTV'", TextView.class);
    target.vTotalVotesTV = Utils.findRequiredViewAsType(source, R.id.votes_text_view, "field 'vTotalVotesTV'", TextView.class);
    target.vVoteInfoBar = Utils.findRequiredView(source, R.id.vote_information_bar, "field 'vVoteInfoBar'");
    target.vThanksContainer = Utils.findRequiredView(source, R.id.thanks_container, "field 'vThanksContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PollItemViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTV = null;
    target.timeTV = null;
    target.vSubmitButton = null;
    target.vPollOptionsGroup = null;
    target.vQuestionContainer = null;
    target.vYourVoteTV = null;
    target.vTotalVotesTV = null;
    target.vVoteInfoBar = null;
    target.vThanksContainer = null;

    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
