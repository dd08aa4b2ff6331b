/*
 * Binds AttendeeFilterFragment to its inflated layout with ButterKnife: the constructor looks up
 * each required view under the source view, stores them in the fragment's fields, attaches four
 * checkbox listeners and two button click listeners, and reads a margin dimension. The binding
 * keeps its own references to the six views that carry listeners, so unbind can detach those
 * listeners after clearing the fragment's fields. Construction must happen once the layout exists,
 * and unbind may run only once per binding; a second call throws.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import app.guide.filter.listeners.AttendeeFilterTwitterCheckListener;
import app.guide.filter.listeners.AttendeeFilterLinkedinCheckListener;
import app.guide.filter.listeners.AttendeeFilterFacebookCheckListener;
import app.guide.filter.listeners.AttendeeFilterChatterCheckListener;
import app.guide.filter.listeners.AttendeeFilterShowResultsClickListener;
import app.guide.filter.listeners.AttendeeFilterResetClickListener;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;
import butterknife.internal.Utils;

public class AttendeeFilterFragment_ViewBinding implements Unbinder {
  public AttendeeFilterFragment target;

  /**
   * This and the next five view fields exist only so unbind can detach the listeners attached in
   * the constructor.
   */
  public View twitterCheckboxView;

  public View linkedInCheckboxView;

  public View facebookCheckboxView;

  public View chatterCheckboxView;

  public View applyButtonView;

  public View resetButtonView;

  public AttendeeFilterFragment_ViewBinding(final AttendeeFilterFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the field description, if the id is absent from the
    // layout, so a layout that drops one of these ids fails as soon as the binding is built.
    target.mInterestsLayout = Utils.findRequiredViewAsType(source, R.id.interests_layout, "field 'mInterestsLayout'", FlowLayout.class);
    // The view is looked up once and then cast, so the same instance both fills the fragment field
    // and receives the check listener; castView throws if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "field 'mTwitterCheckbox' and method 'onTwitterChecked'");
    target.mTwitterCheckbox = Utils.castView(view, R.id.twitter_checkbox, "field 'mTwitterCheckbox'", CheckBox.class);
    twitterCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AttendeeFilterTwitterCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox' and method 'onLinkedinChecked'");
    target.mLinkedInCheckbox = Utils.castView(view, R.id.linked_in_checkbox, "field 'mLinkedInCheckbox'", CheckBox.class);
    linkedInCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AttendeeFilterLinkedinCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.facebook_checkbox, "field 'mFacebookCheckbox' and method 'onFacebookChecked'");
    target.mFacebookCheckbox = Utils.castView(view, R.id.facebook_checkbox, "field 'mFacebookCheckbox'", CheckBox.class);
    facebookCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AttendeeFilterFacebookCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.chatter_checkbox, "field 'mChatterCheckbox' and method 'onChatterChecked'");
    target.mChatterCheckbox = Utils.castView(view, R.id.chatter_checkbox, "field 'mChatterCheckbox'", CheckBox.class);
    chatterCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AttendeeFilterChatterCheckListener(this, target));
    target.mInterestsHeader = Utils.findRequiredView(source, R.id.interests_category_text_view, "field 'mInterestsHeader'");
    target.mSocialsHeader = Utils.findRequiredView(source, R.id.social_category_text_view, "field 'mSocialsHeader'");
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    applyButtonView = view;
    view.setOnClickListener(new AttendeeFilterShowResultsClickListener(this, target));
    // The reset button is bound only for its click listener; the fragment gets no field for it, so
    // resetButtonView is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    resetButtonView = view;
    view.setOnClickListener(new AttendeeFilterResetClickListener(this, target));

    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    Context context = source.getContext();
    target.smallMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a second
    // unbind hit the check and throw instead of touching views again.
    AttendeeFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, then the listeners, which were built with this binding
    // and the fragment, are detached so the views can no longer call into the fragment.
    target.mInterestsLayout = null;
    target.mTwitterCheckbox = null;
    target.mLinkedInCheckbox = null;
    target.mFacebookCheckbox = null;
    target.mChatterCheckbox = null;
    target.mInterestsHeader = null;
    target.mSocialsHeader = null;
    target.mApplyButton = null;

    ((CompoundButton) twitterCheckboxView).setOnCheckedChangeListener(null);
    twitterCheckboxView = null;
    ((CompoundButton) linkedInCheckboxView).setOnCheckedChangeListener(null);
    linkedInCheckboxView = null;
    ((CompoundButton) facebookCheckboxView).setOnCheckedChangeListener(null);
    facebookCheckboxView = null;
    ((CompoundButton) chatterCheckboxView).setOnCheckedChangeListener(null);
    chatterCheckboxView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
