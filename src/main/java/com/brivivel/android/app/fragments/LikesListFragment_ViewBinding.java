/*
 * Binds the likes list fragment's swipe-to-refresh layout and recycler view from the inflated
 * view. unbind nulls both fields, so the fragment keeps no view references once its view is gone.
 * Because target is cleared first, a second unbind call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class LikesListFragment_ViewBinding implements Unbinder {

    public LikesListFragment target;

    public LikesListFragment_ViewBinding(LikesListFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(
                source,
                R.id.swipe_layout,
                "field 'mSwipeRefreshLayout'",
                SwipeRefreshLayout.class
        );
        target.mRecyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.recycler_view,
                "field 'mRecyclerView'",
                RecyclerView.class
        );
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        LikesListFragment target = this.target;
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
