/*
 * Looks up the holder's four views by id and reads its colors and corner radii from resources,
 * writing them straight into the holder's public fields. Those fields stay null or zero until this
 * constructor runs, so it must finish before any bind. unbind clears only the view fields and may
 * run once.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class MessageViewHolder_ViewBinding implements Unbinder {

    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout lacks the id or the view has another type,
        // so a mismatched layout fails here rather than at bind time.
        target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
        target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", AdaptiveFrameLayout.class);
        target.editedView = Utils.findRequiredViewAsType(source, R.id.edited, "field 'editedView'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultBackgroundColor = ContextCompat.getColor(context, R.color.ghost);
        target.defaultTextColor = ContextCompat.getColor(context, R.color.steel);
        target.bigRadius = res.getDimensionPixelSize(R.dimen.radius_large);
        target.smallRadius = res.getDimensionPixelSize(R.dimen.radius_tiny);
    }

    @Override
    public void unbind() {
        MessageViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageView = null;
        target.timeView = null;
        target.messageLayout = null;
        target.editedView = null;
    }

    public MessageViewHolder target;
}
