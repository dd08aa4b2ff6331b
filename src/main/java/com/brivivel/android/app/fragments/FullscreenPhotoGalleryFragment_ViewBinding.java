/*
 * Binds the gallery fragment's caption, toolbar title and progress container from the inflated
 * view after the base pager bindings are set up. Every lookup is required, so a layout that lacks
 * one of these ids fails at bind time. unbind nulls the three fields before it hands over to the
 * base class.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class FullscreenPhotoGalleryFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {

    public FullscreenPhotoGalleryFragment target;

    public FullscreenPhotoGalleryFragment_ViewBinding(
            FullscreenPhotoGalleryFragment target,
            View source
    ) {
        super(target, source);

        this.target = target;

        target.photoTitle = Utils.findRequiredViewAsType(
                source,
                R.id.photo_title,
                "field 'photoTitle'",
                TextView.class
        );
        target.toolbarTitle = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar_title,
                "field 'toolbarTitle'",
                TextView.class
        );
        target.progressLayout = Utils.findRequiredView(
                source,
                R.id.progress_container,
                "field 'progressLayout'"
        );
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        FullscreenPhotoGalleryFragment target = this.target;
        this.target = null;

        target.photoTitle = null;
        target.toolbarTitle = null;
        target.progressLayout = null;

        super.unbind();
    }
}
