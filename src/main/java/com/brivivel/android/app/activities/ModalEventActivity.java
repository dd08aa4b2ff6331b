/*
 * Hosts one event fragment in activity_modal_event, whose close button finishes the activity at
 * once, and hides that toolbar for fragments that have one of their own.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import butterknife.ButterKnife;

/** An event's screen opened from outside the event (a notification, a chat push) over the current screen. */
public class ModalEventActivity extends BaseAppActivity {

    public View mToolbarPaddingView;
    public Toolbar mActivityToolbar;

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        return BaseAppActivity.createIntent(context, ModalEventActivity.class, appId, eventId, fragment);
    }

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_event);
        ButterKnife.bind(this);
        mActivityToolbar.setNavigationIcon(R.drawable.ic_close);
        // Calls finish() rather than onBackPressed(), so the close button leaves the whole screen
        // even when the fragment manager holds a back stack.
        mActivityToolbar.setNavigationOnClickListener(v -> finish());
        // Only on a fresh start; after recreation the restored fragment stays and is not added a
        // second time.
        if (savedInstanceState == null) {
            showFragment(fragmentFromIntent());
        }
    }

    /** A fragment with a toolbar of its own stands without the activity's. */
    @Override
    public void setupTitle(BaseFragment fragment) {
        super.setupTitle(fragment);
        mActivityToolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
    }
}
