/*
 * Connects ProfileVerificationFragment's progress layout and message text to the layout. It
 * attaches click listeners to the open-email and continue actions, and unbind clears the fields,
 * removes both listeners and calls the base unbind.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.ProgressLayout;

import app.fragments.profile.listeners.OpenEmailClickListener;
import app.fragments.profile.listeners.ContinueClickListener;
import butterknife.internal.Utils;

public class ProfileVerificationFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  public ProfileVerificationFragment target;

  public View view7f090245;

  public View view7f0900e1;

  public ProfileVerificationFragment_ViewBinding(final ProfileVerificationFragment target,
      View source) {
    // Binding starts with the base class, before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    // These two views get no fragment field. They are held only in view7f090245 and view7f0900e1
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.open_email_action, "method 'onOpenEmailClick'");
    view7f090245 = view;
    view.setOnClickListener(new OpenEmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfileVerificationFragment target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.messageTV = null;

    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;

    // The base binding is cleared after this class's own fields and listeners.
    super.unbind();
  }
}
