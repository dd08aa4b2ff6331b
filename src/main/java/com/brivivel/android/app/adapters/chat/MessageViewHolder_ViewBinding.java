package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.h.b.a_2;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;

public class MessageViewHolder_ViewBinding implements Unbinder {

    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
        this.target = target;

        target.messageView = d_2.c(source, R.id.message, "field 'messageView'", TextView.class);
        target.timeView = d_2.c(source, R.id.time, "field 'timeView'", TextView.class);
        target.messageLayout = d_2.c(source, R.id.message_layout, "field 'messageLayout'", AdaptiveFrameLayout.class);
        target.editedView = d_2.c(source, R.id.edited, "field 'editedView'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultBackgroundColor = a_2.a(context, R.color.ghost);
        target.defaultTextColor = a_2.a(context, R.color.steel);
        target.bigRadius = res.getDimensionPixelSize(R.dimen.radius_large);
        target.smallRadius = res.getDimensionPixelSize(R.dimen.radius_tiny);
    }

    @Override
    public void unbind() {
        MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageView = null;
        target.timeView = null;
        target.messageLayout = null;
        target.editedView = null;
    }

    public MessageViewHolder target;
}
