/*
 * Connects an EventViewHolder to its inflated layout in ButterKnife style. The constructor looks
 * up three required child views and resolves the checkout color from resources. unbind later
 * clears the view references.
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

public class EventViewHolder_ViewBinding implements Unbinder {
    public EventViewHolder target;

    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or holds the wrong view type, and the
        // quoted field name goes into the message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.checkoutView = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkoutView'", ImageView.class);

        Context context = source.getContext();
        target.colorCheckout = ContextCompat.getColor(context, R.color.steel);
    }

    @Override
    public void unbind() {
        EventViewHolder target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        // colorCheckout is left set because it holds no view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.name = null;
        target.checkoutView = null;
    }
}
