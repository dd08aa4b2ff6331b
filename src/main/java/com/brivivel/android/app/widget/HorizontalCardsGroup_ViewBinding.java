/*
 * Extends the base group's binding. After the base fields are bound, it sets the card group's item
 * spacing to the margin_tiny dimension resource in pixels.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.outline.Dimensions;

public class HorizontalCardsGroup_ViewBinding extends BaseHorizontalItemsGroup_ViewBinding {
    public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target) {
        this(target, target);
    }

    public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target, View source) {
        super(target, source);
        target.eventsMargin = Dimensions.getDimensionPixelSize(source, R.dimen.margin_tiny);
    }
}
