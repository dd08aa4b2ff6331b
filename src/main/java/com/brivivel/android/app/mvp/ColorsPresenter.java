package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Hands the app colors to its view each time they change.
 */
public interface ColorsPresenter extends Presenter<ColorsPresenter.View> {

    /**
     * This differs from ColoredAppView, which takes the colors through setAppColors, not
     * setColors.
     */
    interface View {
        void setColors(AppearanceSettings.Colors colors);
    }
}
