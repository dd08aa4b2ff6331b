/*
 * Supplies the parts shared by header content: colors derived from a given background, date and
 * location icons tinted with the derived foreground, and a default 8:3 image ratio. Subclasses add
 * the text and image URLs and may override any of these.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.Utils;

public abstract class AbstractHeaderContent implements HeaderContent {

    public final AppearanceSettings.Colors colors;
    public final Context context;

    /**
     * Only the background of the given colors is used, passed through ColorUtils.darkerColor. The
     * foreground is always white at alpha 180 of 255, about 71 percent opaque, so getColors never
     * returns the colors passed in.
     */
    public AbstractHeaderContent(Context context, AppearanceSettings.Colors colors) {
        this.colors = AppearanceSettings.Colors.create(
                ColorUtils.darkerColor(colors.background()),
                androidx.core.graphics.ColorUtils.setAlphaComponent(Color.WHITE, 180));

        // Keeps the application context, so this content does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public AppearanceSettings.Colors getColors() {
        return colors;
    }

    @Override
    public Drawable getDateIcon() {
        return Utils.tintedDrawable(context, R.drawable.ic_calendar, colors.foreground());
    }

    @Override
    public Drawable getLocationIcon() {
        return Utils.tintedDrawable(context, R.drawable.ic_location, colors.foreground());
    }

    @Override
    public int getImageHeightRatio() {
        // Width to height is 8:3; for example, a width of 800 gives a height of 300.
        return 3;
    }

    @Override
    public int getImageWidthRatio() {
        return 8;
    }
}
