/*
 * Binds AttendeeProfileFragment's list, swipe refresh, progress, menu button, toolbar, app bar and
 * title views by id, and reads the timeline item margin in pixels. Unbind nulls those seven view
 * fields and drops the fragment, so a second call throws.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;

public class AttendeeProfileFragment_ViewBinding implements Unbinder {
    public AttendeeProfileFragment target;

    public AttendeeProfileFragment_ViewBinding(AttendeeProfileFragment target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of another class fails binding at once, so the
        // layout must keep these ids and types.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ObservableRecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mMenuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mMenuFab'", FloatingActionMenu.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        // The title is the app's CustomToolbarTitle, bound separately from the Toolbar that
        // contains it.
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // A whole-pixel int for the current density; unbind leaves it set because it holds no
        // view.
        target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);
    }

    @Override
    public void unbind() {
        AttendeeProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind throw rather than run
        // twice.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mProgressLayout = null;
        target.mMenuFab = null;
        target.mToolbar = null;
        target.appBar = null;
        target.title = null;
    }
}
