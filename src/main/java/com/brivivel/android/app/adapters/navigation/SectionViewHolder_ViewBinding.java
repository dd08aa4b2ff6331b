/*
 * Binds a SectionViewHolder's title and divider views from the layout, failing at once if either
 * is missing, and clears them on unbind, which may be called only once.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
    public SectionViewHolder target;

    public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        // The divider is looked up as a plain View, so any view type in the layout is accepted.
        target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    }

    @Override
    public void unbind() {
        SectionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.dividerView = null;
    }
}
