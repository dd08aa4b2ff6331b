package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import b.h.b.a_2;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ParticipantMessageViewHolder_ViewBinding extends MessageViewHolder_ViewBinding {

    public ParticipantMessageViewHolder_ViewBinding(
            ParticipantMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.iconView = d_2.c(source, R.id.icon_image_view, "field 'iconView'", RoundedImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.textColor = a_2.a(context, R.color.darth_vader);
        target.linkColor = a_2.a(context, R.color.ocean_blue);
        target.iconSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
    }

    @Override
    public void unbind() {
        ParticipantMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.iconView = null;

        super.unbind();
    }

    public ParticipantMessageViewHolder target;
}
