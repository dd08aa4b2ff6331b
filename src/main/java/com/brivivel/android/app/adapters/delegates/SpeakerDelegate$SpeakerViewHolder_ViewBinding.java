/*
 * Fills a SpeakerViewHolder's photo, name, position and company views from a row layout after the
 * superclass binds the inherited fields, and reads the avatar size in pixels from a dimension
 * resource; unbind clears the view fields. All four views are required, so a layout missing one
 * fails when the binding runs.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivivel.android.app.utils.outline.Dimensions;

public class SpeakerDelegate$SpeakerViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
    public SpeakerDelegate.SpeakerViewHolder target;

    public SpeakerDelegate$SpeakerViewHolder_ViewBinding(SpeakerDelegate.SpeakerViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        // Read once per holder and later used by SpeakerDelegate to resize the avatar.
        target.dAvatarSize = Dimensions.getDimensionPixelSize(source, R.dimen.icon_large_size);
    }

    @Override
    public void unbind() {
        SpeakerDelegate.SpeakerViewHolder target = this.target;
        // A repeated unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImageView = null;
        target.name = null;
        target.position = null;
        target.company = null;

        super.unbind();
    }
}
