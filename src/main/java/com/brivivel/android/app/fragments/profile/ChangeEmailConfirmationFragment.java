/*
 * Confirmation screen shown after an email change is requested. In `onCreate` it reads the target
 * address from its `SignUpParams`. Once the view is created it shows the instructions with that
 * address in bold, a fixed title and image, and a toolbar colored from the current appearance
 * colors. The toolbar's navigation and the back-to-settings button both close the fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class ChangeEmailConfirmationFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<SignUpParams> {

    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar toolbar;

    public TextView titleTextView;
    public TextView messageTextView;
    public ImageView imageView;

    public String email;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_email_change;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injection through the flavour component fills `appColorsCursor`, which `onViewCreated`
        // reads.
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the navigation params. `onCreate` runs before `onViewCreated`, so
        // `email` is set before the message text is built from it.
        SignUpParams params = (SignUpParams) getParams(this);
        email = params.email();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        removeOnDestroyView = FragmentViews.bind(this, this);

        messageTextView.setText(getString(R.string.change_email_instructions, email));
        // Passes the address as the text to style, so the bold span marks it inside the
        // instruction message.
        Utils.textSpan(messageTextView, email, new StyleSpan(Typeface.BOLD));

        // A single snapshot of the current colors; nothing here subscribes to the cursor, so later
        // color changes are not applied to this screen.
        AppearanceSettings.Colors colors = appColorsCursor.getState();

        titleTextView.setText(R.string.instructions_sent);
        imageView.setImageResource(R.drawable.mail);

        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, toolbar);
        toolbar.setNavigationOnClickListener(backView -> closeFragment());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitle(R.string.change_email);
    }

    /**
     * Invoked by the bound back-to-settings button; it has the same effect as the toolbar's
     * navigation icon.
     */
    public void onBackToSettings() {
        closeFragment();
    }
}
