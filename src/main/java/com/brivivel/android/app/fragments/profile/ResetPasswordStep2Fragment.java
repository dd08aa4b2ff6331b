/*
 * Confirms that the reset link was sent. It puts the address from ResetPasswordParams into the
 * message in bold, and Continue closes the fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;

/**
 * Forgotten password, step 2: tells the user that the reset link was sent to the e-mail.
 */
public class ResetPasswordStep2Fragment extends BaseAppFragment implements ParametrizedFragment<ResetPasswordParams> {

    public TextView messageTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_password_step2;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        // Unlike step 1, the address is read on every view creation, because this screen has no
        // editable field to restore.
        String email = getParams(this).email();
        messageTV.setText(getString(R.string.reset_password_link_sent, email));
        // Marks the address inside the message with a bold span.
        Utils.textSpan(messageTV, email, new StyleSpan(Typeface.BOLD));
    }

    public void onContinueClick() {
        // Continue only closes this screen; no request is made here.
        closeFragment();
    }
}
