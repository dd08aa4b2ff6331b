/*
 * Binds the notifications fragment's toolbar, sticky header, list, swipe layout and empty-text
 * view from the inflated view, and reads the margin_extra_large dimension into refreshViewOffset.
 * Every view lookup is required, so a layout that lacks one of these ids fails at bind time.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class NotificationsFragment_ViewBinding implements Unbinder {

    public NotificationsFragment target;

    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar,
                "field 'toolbar'",
                Toolbar.class
        );
        target.stickyHeaderLayout = Utils.findRequiredViewAsType(
                source,
                R.id.sticky_header_layout,
                "field 'stickyHeaderLayout'",
                StickyHeaderLayout.class
        );
        target.recyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.recycler_view,
                "field 'recyclerView'",
                RecyclerView.class
        );
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(
                source,
                R.id.swipe_layout,
                "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class
        );
        target.emptyView = Utils.findRequiredView(
                source,
                R.id.empty_text,
                "field 'emptyView'"
        );
        // Used as the swipe spinner's end offset in NotificationsFragment.onViewCreated. As a
        // plain int it holds no view, and unbind leaves it as it is.
        target.refreshViewOffset = Dimensions.getDimensionPixelSize(
                source,
                R.dimen.margin_extra_large
        );
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        NotificationsFragment target = this.target;
        this.target = null;

        target.toolbar = null;
        target.stickyHeaderLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.emptyView = null;
    }
}
