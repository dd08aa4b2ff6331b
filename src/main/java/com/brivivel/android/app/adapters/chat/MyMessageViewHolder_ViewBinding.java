package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.view.View;

import b.h.b.a_2;

import com.brivivel.android.app.R;

public class MyMessageViewHolder_ViewBinding extends MessageViewHolder_ViewBinding {

    public MyMessageViewHolder_ViewBinding(MyMessageViewHolder target, View source) {
        super(target, source);

        Context context = source.getContext();
        target.myBackgroundColor = a_2.a(context, R.color.ocean_blue);
        target.defaultDateColor = a_2.a(context, R.color.steel);
        target.errorStatusColor = a_2.a(context, R.color.salmon);
    }
}
