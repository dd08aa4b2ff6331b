/*
 * Header content for an event container driven by an Appearance. The date line shows the
 * appearance's subtitle, location is empty and both icons are null, while headline, header type
 * and images come from EventHeaderContentImpl.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

public class EventContainerHeaderContentImpl extends EventHeaderContentImpl {

    /**
     * customBG and customFG must be color strings that Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException. The parsed foreground is then replaced by
     * the base class anyway.
     */
    public EventContainerHeaderContentImpl(Context context, Appearance appearance) {
        super(context, appearance, AppearanceSettings.Colors.create(
                Color.parseColor(appearance.customBG()), Color.parseColor(appearance.customFG())));
    }

    public EventContainerHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        super(context, appearance, colors);
    }

    @Override
    public String getDate() {
        return getAppearance().subtitle();
    }

    @Override
    public String getLocation() {
        return "";
    }

    @Override
    public Drawable getDateIcon() {
        // null means this header supplies no date icon.
        return null;
    }

    @Override
    public Drawable getLocationIcon() {
        return null;
    }

}
