/*
 * Adds the bubble, date and failed-status colors to the base binding. They are read after the base
 * constructor has bound the shared views and values. defaultDateColor reads the same resource as
 * the base defaultTextColor.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.R;
import androidx.core.content.ContextCompat;

public class MyMessageViewHolder_ViewBinding extends MessageViewHolder_ViewBinding {

    public MyMessageViewHolder_ViewBinding(MyMessageViewHolder target, View source) {
        super(target, source);

        Context context = source.getContext();
        target.myBackgroundColor = ContextCompat.getColor(context, R.color.ocean_blue);
        target.defaultDateColor = ContextCompat.getColor(context, R.color.steel);
        target.errorStatusColor = ContextCompat.getColor(context, R.color.salmon);
    }
}
