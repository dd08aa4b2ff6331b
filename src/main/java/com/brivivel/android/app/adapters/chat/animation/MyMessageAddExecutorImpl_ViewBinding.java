/*
 * Fills the executor's view fields from the parent view by resource id and reads the footer
 * elevation in pixels from a dimension resource. unbind clears the view references, and calling it
 * a second time throws.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StatefulEditText;

public class MyMessageAddExecutorImpl_ViewBinding implements Unbinder {
    public MyMessageAddExecutorImpl target;

    public MyMessageAddExecutorImpl_ViewBinding(MyMessageAddExecutorImpl target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message when the view is
        // missing or has the wrong type.
        target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'editText'", StatefulEditText.class);
        target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");

        final Context context = source.getContext();
        // The elevation is stored as a whole pixel size, and unbind leaves it set.
        target.footerElevation = context.getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation);
    }

    @Override
    public void unbind() {
        final MyMessageAddExecutorImpl target = this.target;
        // This guard makes a repeated unbind fail instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatContainer = null;
        target.recyclerView = null;
        target.editText = null;
        target.footer = null;
    }
}
