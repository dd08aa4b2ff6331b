package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import support.binding.ViewBindingHelper;

import com.brivivel.android.app.R;

public class FullscreenPhotoGalleryFragment_ViewBinding extends BaseFullscreenPagerFragment_ViewBinding {

    public FullscreenPhotoGalleryFragment target;

    public FullscreenPhotoGalleryFragment_ViewBinding(
            FullscreenPhotoGalleryFragment target,
            View source
    ) {
        super(target, source);

        this.target = target;

        target.photoTitle = ViewBindingHelper.findRequiredViewAs(
                source,
                R.id.photo_title,
                "field 'photoTitle'",
                TextView.class
        );
        target.toolbarTitle = ViewBindingHelper.findRequiredViewAs(
                source,
                R.id.toolbar_title,
                "field 'toolbarTitle'",
                TextView.class
        );
        target.progressLayout = ViewBindingHelper.findRequiredView(
                source,
                R.id.progress_container,
                "field 'progressLayout'"
        );
    }

    @Override
    public void unbind() {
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
