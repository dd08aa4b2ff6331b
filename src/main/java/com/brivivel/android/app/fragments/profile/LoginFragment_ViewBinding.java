/*
 * Connects LoginFragment's fields to views in the inflated layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it, and attaches click listeners
 * to three views, which it keeps in fields so unbind can detach them. unbind clears the view
 * fields, removes those listeners and then calls the base unbind, and a second call throws. It
 * also converts the margin_tiny dimension to pixels for forgotPasswordMargin.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.fragments.profile.listeners.ForgotPasswordClickListener;
import app.fragments.profile.listeners.LoginClickListener;
import app.fragments.profile.listeners.SignupClickListener;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  public LoginFragment target;

  /**
   * Kept only so unbind can remove the forgot-password listener.
   */
  public View view7f09017a;

  public View view7f0901da;

  public View view7f09033c;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base binding runs first, so its fields are set before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the view is missing or of another type.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
    // Found and cast in two steps because this view is both a field and a click target. The
    // listener receives this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.forgot_password_text_view, "field 'forgotPasswordTV' and method 'onForgotPasswordClick'");
    target.forgotPasswordTV = Utils.castView(view, R.id.forgot_password_text_view, "field 'forgotPasswordTV'", TextView.class);
    view7f09017a = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginWithEmail'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", BrivivelButton.class);
    view7f0901da = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
    target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'showSignupFragment'");
    target.switchActionContainer = view;
    view7f09033c = view;
    view.setOnClickListener(new SignupClickListener(this, target));
    target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
    target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
    target.needHelpIV = Utils.findRequiredViewAsType(source, R.id.need_help, "field 'needHelpIV'", ImageView.class);
    // A pixel size rather than a view, so unbind leaves it as set.
    target.forgotPasswordMargin = Dimensions.getDimensionPixelSize(source, R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Nulling target makes a second unbind fail here instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.mProgressLayout = null;
    target.passwordEditText = null;
    target.forgotPasswordTV = null;
    target.loginButton = null;
    target.accessCode = null;
    target.accessCodeLayout = null;
    target.switchActionContainer = null;
    target.switchActionText = null;
    target.switchAction = null;
    target.needHelpIV = null;

    // Listeners are removed through the saved view references, because the fragment's fields are
    // already null at this point.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;

    // The base class is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
