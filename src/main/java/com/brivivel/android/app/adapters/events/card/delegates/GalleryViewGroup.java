/*
 * A horizontal item group for galleries: it supplies its own layout id, spacing taken from
 * dividerLength, and a StartSnapHelper as its snap behaviour.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BaseHorizontalItemsGroup;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;

public class GalleryViewGroup extends BaseHorizontalItemsGroup {
    /**
     * Set from outside by its binding and returned unchanged by getDividerLength; it stays 0 until
     * then.
     */
    public int dividerLength;
    public GalleryViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalleryViewGroup(Context context) {
        // The shorter constructors pass null attributes and style 0 to the full base constructor.
        super(context, null, 0);
    }

    public GalleryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gallery_group;
    }

    @Override
    public int getDividerLength() {
        return dividerLength;
    }

    @Override
    public BaseSnapHelper createSnapHelper() {
        return new StartSnapHelper();
    }
}
