/*
 * Extends the base pager binding for the photo details fragment and looks up its social actions
 * layout and custom toolbar title from the inflated view. unbind throws if it has already been
 * called; otherwise it nulls these two fields and then lets the base binding clear its own.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import butterknife.internal.Utils;

public class PhotoDetailsFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {

    public PhotoDetailsFragment target;

    public PhotoDetailsFragment_ViewBinding(PhotoDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.socialActionsView = Utils.findRequiredView(
                source,
                R.id.social_actions_layout,
                "field 'socialActionsView'"
        );
        target.toolbarTitle = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar_title,
                "field 'toolbarTitle'",
                CustomToolbarTitle.class
        );
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        PhotoDetailsFragment target = this.target;
        this.target = null;

        target.socialActionsView = null;
        target.toolbarTitle = null;

        super.unbind();
    }
}
