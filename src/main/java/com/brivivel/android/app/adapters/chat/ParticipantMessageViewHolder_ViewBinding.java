/*
 * Adds the avatar view, text and link colors and avatar size to the base binding. It keeps its own
 * typed target alongside the base one. unbind clears the avatar view, then delegates so the base
 * clears the shared views.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class ParticipantMessageViewHolder_ViewBinding extends MessageViewHolder_ViewBinding {

    public ParticipantMessageViewHolder_ViewBinding(
            ParticipantMessageViewHolder target, View source) {
        super(target, source);
        // This field hides the base class's target. Both must be set, since each unbind checks its
        // own.
        this.target = target;

        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconView'", RoundedImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.textColor = ContextCompat.getColor(context, R.color.darth_vader);
        target.linkColor = ContextCompat.getColor(context, R.color.ocean_blue);
        target.iconSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
    }

    @Override
    public void unbind() {
        ParticipantMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before super.unbind, whose check uses the base target that the base constructor
        // set, so the shared views are released too.
        this.target = null;
        target.iconView = null;

        super.unbind();
    }

    public ParticipantMessageViewHolder target;
}
