package com.brivivel.android.app.fragments.guide;

import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * An "About" section opened as a feature of its own (the about feature has a single section): the page with
 * its title above it.
 */
public class AboutDetailsFragment extends BaseAboutSectionFragment {

    public TextView mTitleView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about_details;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * The section title goes to this page's own title view, above the page.
     */
    @Override
    public void setTitle(String title) {
        mTitleView.setText(title);
    }
}
