/*
 * Binds a FeatureViewHolder to its layout. On construction it looks up two required views and
 * resolves three colors from resources. unbind nulls the view references, and may do so exactly
 * once.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
    public FeatureViewHolder target;

    public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);

        Context context = source.getContext();
        // In the normal state the text and the icon get different colors, while the selected state
        // uses one color for both.
        target.textColorNormal = ContextCompat.getColor(context, R.color.darth_vader);
        target.imageColorNormal = ContextCompat.getColor(context, R.color.steel);
        target.colorSelected = ContextCompat.getColor(context, R.color.ocean_blue);
    }

    @Override
    public void unbind() {
        FeatureViewHolder target = this.target;
        // A second unbind throws because the first one nulled target. The color ints stay set
        // since they hold no views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iconImageView = null;
        target.nameTextView = null;
    }
}
