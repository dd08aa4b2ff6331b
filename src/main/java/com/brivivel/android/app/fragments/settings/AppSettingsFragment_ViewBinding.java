/*
 * Connects AppSettingsFragment to its layout. The constructor looks up each required view in
 * source and stores five of them in the fragment's fields. It also attaches a click listener to
 * each of nine action rows, and every listener is given both this binding and the fragment. unbind
 * reverses this by nulling the fragment's fields and removing every listener. It can succeed only
 * once: a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import app.settings.listeners.ChangeEmailClickListener;
import app.settings.listeners.ChangePasswordClickListener;
import app.settings.listeners.EditNotificationsClickListener;
import app.settings.listeners.EditProfileClickListener;
import app.settings.listeners.LogoutClickListener;
import app.settings.listeners.ManageDevicesClickListener;
import app.settings.listeners.PrivacyPolicyClickListener;
import app.settings.listeners.RecommendationsClickListener;
import app.settings.listeners.TermsOfServiceClickListener;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  public AppSettingsFragment target;

  /**
   * This field and the other row fields keep each clickable view, so unbind can remove its
   * listener after the fragment's fields are cleared.
   */
  public View editProfileView;

  public View changeEmailView;

  public View changePasswordView;

  public View notificationsView;

  public View recommendationsView;

  public View manageDevicesView;

  public View privacyPolicyView;

  public View termsOfServiceView;

  public View logoutView;

  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string passed with each id is used in the error raised when that id is
    // missing from source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountLayout = Utils.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version_text_view, "field 'versionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_profile, "method 'onEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new EditProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.change_email, "method 'changeEmail'");
    changeEmailView = view;
    view.setOnClickListener(new ChangeEmailClickListener(this, target));
    // This row is stored both in the fragment, whose bindProfile toggles its visibility, and here,
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordView' and method 'changePassword'");
    target.changePasswordView = view;
    changePasswordView = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    notificationsView = view;
    view.setOnClickListener(new EditNotificationsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recommendations_settings, "method 'recommendationsSettings'");
    recommendationsView = view;
    view.setOnClickListener(new RecommendationsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.manage_devices, "method 'manageDevices'");
    manageDevicesView = view;
    view.setOnClickListener(new ManageDevicesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'openTermsOfServices'");
    termsOfServiceView = view;
    view.setOnClickListener(new TermsOfServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // Guards against a second unbind, since target is nulled straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fragment fields set in the constructor are cleared. The other rows were never
    // stored in the fragment.
    target.toolbar = null;
    target.accountLayout = null;
    target.emailTextView = null;
    target.changePasswordView = null;
    target.versionTextView = null;

    // Each row's listener is removed because every listener was built with this binding and the
    // fragment.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    recommendationsView.setOnClickListener(null);
    recommendationsView = null;
    manageDevicesView.setOnClickListener(null);
    manageDevicesView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
