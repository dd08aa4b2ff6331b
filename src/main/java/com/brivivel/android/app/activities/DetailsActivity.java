package com.brivivel.android.app.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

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

    /** The toolbar, with the content's title and a way back, stands over content that has no toolbar of its own. */
    @Override
    public void setupTitle(BaseFragment fragment) {
        super.setupTitle(fragment);
        Toolbar toolbar = findViewById(R.id.activity_toolbar);
        // Checked again for each fragment shown. A fragment with its own toolbar hides this one.
        toolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
        if (!fragment.hideSystemToolbar()) {
            // The action bar and back arrow are set only when this toolbar is shown; a hidden
            // toolbar keeps its earlier setup.
            toolbar.setTitle(getTitle());
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            // The arrow goes through onBackPressed, the same path as the system back.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
