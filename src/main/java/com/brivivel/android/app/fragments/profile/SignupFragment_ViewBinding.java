/*
 * Connects SignupFragment's view fields to views found by id in the inflated layout, attaches a
 * LoginLinkClickListener to the switch-action container and resolves the link colour; unbind
 * undoes the view work. The superclass binding runs first in the constructor and last in unbind.
 * As a result, the views bound by the base login fragment exist before these ones and are released
 * after them. The binding keeps references to the fragment and the container view until unbind,
 * which can succeed only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.fragments.profile.listeners.LoginLinkClickListener;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class SignupFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
    public SignupFragment target;

    public View switchActionContainerView;

    public SignupFragment_ViewBinding(final SignupFragment target, View source) {
        // Must come first so the inherited fields are bound before this class adds its own.
        super(target, source);

        this.target = target;

        // Each required lookup finds the id under source and casts it. The quoted text names the
        // field in the error Butter Knife throws when the view is missing or of another class, so
        // layout ids and field types must stay in step.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
        target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'repeatPasswordEditText'", FloatLabelEditText.class);
        target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'acceptCheckBox'", CheckBox.class);
        target.acceptText = Utils.findRequiredViewAsType(source, R.id.checkbox_text, "field 'acceptText'", TextView.class);
        target.mSignupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignupButton'", BrivivelButton.class);
        target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
        // Bound without a cast, so accessCodeLayout offers only plain View methods.
        target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
        // Kept in this binding as well as on the target, so unbind can still remove the click
        // listener after the target's field has been cleared.
        switchActionContainerView = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'onLoginClicked'");
        target.switchActionContainer = switchActionContainerView;
        switchActionContainerView.setOnClickListener(new LoginLinkClickListener(this, target));
        target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
        target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
        target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");

        Context context = source.getContext();

        // Resolved once from the source view's context and stored as a colour int, not a resource
        // id.
        target.linkColor = ContextCompat.getColor(context, R.color.gunmetal);
    }

    @Override
    public void unbind() {
        SignupFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind call throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.mProgressLayout = null;
        target.passwordEditText = null;
        target.repeatPasswordEditText = null;
        target.acceptCheckBox = null;
        target.acceptText = null;
        target.mSignupButton = null;
        target.accessCode = null;
        target.accessCodeLayout = null;
        target.switchActionContainer = null;
        target.switchActionText = null;
        target.switchAction = null;
        target.needHelpIV = null;

        // Drops the listener, which was built with this binding and the fragment, so the view no
        // longer refers to it.
        switchActionContainerView.setOnClickListener(null);
        switchActionContainerView = null;

        // Runs after this class's fields are cleared, mirroring the constructor order.
        super.unbind();
    }
}
