package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * A view that is painted with the app colors.
 */
public interface ColoredAppView {

    void setAppColors(AppearanceSettings.Colors colors);
}
