/*
 * Hosts one fragment in activity_modal under its own toolbar, which serves as the action bar. The
 * intent extra EXTRA_NAVIGATE_UP picks the navigation icon, an up arrow or a close cross, and
 * either one calls onBackPressed. Titles set on the activity are copied to the toolbar, and
 * setupTitle hides the toolbar for fragments that bring their own.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import butterknife.ButterKnife;

/** A fragment shown over the current screen, with a close button or an up arrow. */
public class ModalActivity extends BaseAppActivity {

    public static final String EXTRA_NAVIGATE_UP = "navigate_up";

    public Toolbar mToolbar;
    public FrameLayout mContentFrame;

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment, boolean navigateUp) {
        return BaseAppActivity.createIntent(context, ModalActivity.class, appId, eventId, fragment)
                .putExtra(EXTRA_NAVIGATE_UP, navigateUp);
    }

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Defaults to true: an intent without the extra shows the up arrow, while intent(...,
        // false) shows the close icon.
        mToolbar.setNavigationIcon(getIntent().getBooleanExtra(EXTRA_NAVIGATE_UP, true)
                ? R.drawable.ic_arrow_back : R.drawable.ic_close);
        // Goes through onBackPressed, so a back stack in the fragment manager is popped before the
        // activity closes.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            showFragment(fragmentFromIntent());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mToolbar stays null until ButterKnife.bind in onCreate, so a title set before then
        // reaches only the activity.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /** A fragment with a toolbar of its own stands without the activity's. */
    @Override
    public void setupTitle(BaseFragment fragment) {
        super.setupTitle(fragment);
        mToolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
    }
}
