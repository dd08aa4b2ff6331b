/*
 * Loads the icon drawable, tints it with colors.foreground() and sets it as the toolbar's
 * navigation icon.
 */
package com.brivivel.android.app.utils.outline;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/** Sets a toolbar's navigation icon, tinted with the app's foreground colour. */
public final class ToolbarIcons {

    private ToolbarIcons() {
    }

    public static void tintNavigationIcon(AppearanceSettings.Colors colors, Context context, int iconRes, Toolbar toolbar) {
        // mutate() gives the wrapped drawable its own state, so the tint does not spread to other
        // uses of the same resource drawable.
        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, iconRes)).mutate();
        DrawableCompat.setTint(icon, colors.foreground());
        toolbar.setNavigationIcon(icon);
    }
}
