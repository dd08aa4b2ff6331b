/*
 * Base holder of the navigation menu; setSelected does nothing by default, so only holders that
 * override it show a selection.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

public abstract class AbstractNavigationViewHolder<T> extends AbstractItemViewHolder<T> {

    public AbstractNavigationViewHolder(View itemView) {
        super(itemView);
    }

    public void setSelected(boolean selected) {
    }
}
