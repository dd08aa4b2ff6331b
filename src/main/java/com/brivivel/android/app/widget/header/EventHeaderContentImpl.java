/*
 * Maps an Appearance directly onto header content: dates, headline, location and header type are
 * returned as stored. An icon or image URL equal to the default header image URL read from
 * resources is replaced by a bundled asset path.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

public class EventHeaderContentImpl extends AbstractHeaderContent {

    public static final String DEFAULT_ICON_ASSET_URL = "file:///android_asset/header_image.png";

    public final Appearance appearance;
    /**
     * Read once from a string resource at construction.
     */
    public final String defaultIconUrl;

    public EventHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        super(context, colors);
        this.appearance = appearance;
        this.defaultIconUrl = context.getString(R.string.builder_header_image_url);
    }

    public Appearance getAppearance() {
        return appearance;
    }

    @Override
    public String getDate() {
        return appearance.dates();
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        return appearance.header();
    }

    @Override
    public String getHeadline() {
        return appearance.headline();
    }

    @Override
    public String getIconUrl() {
        // When iconCropUrl equals the resource string, the asset URL is returned; any other value,
        // including null, is returned unchanged. defaultIconUrl is the receiver of equals, so a
        // null crop URL does not throw.
        return defaultIconUrl.equals(appearance.iconCropUrl()) ? DEFAULT_ICON_ASSET_URL : appearance.iconCropUrl();
    }

    @Override
    public String getImageUrl() {
        // The banner is checked against the same default URL, so both icon and banner map to the
        // same bundled image.
        return defaultIconUrl.equals(appearance.bannerCropUrl()) ? DEFAULT_ICON_ASSET_URL : appearance.bannerCropUrl();
    }

    @Override
    public String getLocation() {
        return appearance.location();
    }

}
