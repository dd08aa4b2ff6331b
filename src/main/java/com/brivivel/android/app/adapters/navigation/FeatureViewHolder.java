/*
 * Draws a feature row in the navigation menu and switches its look between selected and normal.
 * The selected state lives in a field, so onBindData can reapply it after changing the icon and
 * name, and setSelected repaints at once.
 */
package com.brivivel.android.app.adapters.navigation;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;

public class FeatureViewHolder extends AbstractNavigationViewHolder<Feature> {

    public ImageView iconImageView;
    public TextView nameTextView;

    public int textColorNormal;
    public int imageColorNormal;

    public int colorSelected;

    public final Typeface sansSerifMediumTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public boolean selected;

    public FeatureViewHolder(View view) {
        super(view);
    }

    /**
     * The item view must implement Checkable, or the cast throws. A selected row tints its icon
     * and text with colorSelected and uses a medium sans-serif face. A normal row uses separate
     * icon and text colors and the default typeface.
     */
    private void updateViewState() {
        ((Checkable) itemView).setChecked(selected);

        if (selected) {
            Utils.setImageViewOverrideColor(iconImageView, colorSelected);
            nameTextView.setTextColor(colorSelected);
            nameTextView.setTypeface(sansSerifMediumTypeFace);
        } else {
            Utils.setImageViewOverrideColor(iconImageView, imageColorNormal);
            nameTextView.setTextColor(textColorNormal);
            nameTextView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateViewState();
    }

    @Override
    public void onBindData(Feature data) {
        iconImageView.setImageResource(FeaturesUtils.getIconResource(itemView.getContext(), data));
        nameTextView.setText(data.name());

        updateViewState();
    }
}
