package com.brivivel.android.app.widget.header;

import android.graphics.drawable.Drawable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * What a {@link HeaderView} shows: a banner image, or an icon with the headline, the date and
 * the location on the header colors.
 */
public interface HeaderContent {

    /**
     * The background fills the header; the foreground colors the text.
     */
    AppearanceSettings.Colors getColors();

    Appearance.HeaderType getHeaderType();

    String getHeadline();

    String getDate();

    Drawable getDateIcon();

    String getLocation();

    Drawable getLocationIcon();

    String getIconUrl();

    String getImageUrl();

    /**
     * The header height is its width * image height ratio / image width ratio.
     */
    int getImageHeightRatio();

    /**
     * A width ratio of 0 or less leaves the height to the layout. Example: 16:9 on a 1080 px width
     * gives 1080 * 9 / 16 = 607 px.
     */
    int getImageWidthRatio();
}
