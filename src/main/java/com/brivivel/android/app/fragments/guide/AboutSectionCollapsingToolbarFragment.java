/*
 * Shows an about section under its own collapsing toolbar, hides the system toolbar and supplies
 * its own layout. After the parent has set the title and loaded the section, onViewCreated
 * subscribes to the colors cursor and repaints the navigation icon, menu icons, toolbar and
 * collapsing layout on each emission. The subscription is tied to the view's lifetime. setTitle
 * writes to the collapsing layout rather than to the toolbar.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class AboutSectionCollapsingToolbarFragment extends BaseAboutSectionFragment {

    public AppBarLayout appbar;
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about_section_collapsing_toolbar;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent call runs first; it sets the title through setTitle, which already uses
        // collapsingToolbarLayout.
        super.onViewCreated(view, savedInstanceState);

        // Re-tint the toolbar whenever the app colors change
        unsubscribeOnDestroyView(RxUtils.asObservable(colorsCursor)
            .subscribe(colors -> {
                ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, toolbar);
                // The listener is registered again on every emission; each registration replaces
                // the previous one, so repeated color changes do not stack handlers.
                toolbar.setNavigationOnClickListener(v -> closeFragment());
                MenuTint.colorIcons(toolbar, colors.foreground());

                collapsingToolbarLayout.setBackgroundColor(colors.background());
                collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
                // The expanded title takes a ColorStateList, so the single text color is wrapped
                // to apply in all states.
                collapsingToolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(colors.text()));
                toolbar.setTitleTextColor(colors.text());
            }));
    }

    @Override public void setTitle(String title) {
        collapsingToolbarLayout.setTitle(title);
    }
}
