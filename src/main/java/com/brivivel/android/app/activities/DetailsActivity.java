package com.brivivel.android.app.activities;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/** A details screen of the social app: one fragment under a toolbar. */
public class DetailsActivity extends BaseMainActivity {

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }
}
