package com.brivivel.android.app.activities;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The guide main screen (apps that are not social): content above a bottom navigation. */
public class GuideActivity extends BaseMainActivity {

    public Toolbar toolbar;
    public BottomNavigationView navigationView;

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold R.id.content_frame, where BaseMainActivity shows the fragments.
        return R.layout.activity_guide;
    }
}
