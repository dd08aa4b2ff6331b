package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import support.binding.ViewBindingHelper;

import com.brivivel.android.app.R;

public class LikesListFragment_ViewBinding implements Unbinder {

    public LikesListFragment target;

    public LikesListFragment_ViewBinding(LikesListFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = ViewBindingHelper.findRequiredViewAs(
                source,
                R.id.swipe_layout,
                "field 'mSwipeRefreshLayout'",
                SwipeRefreshLayout.class
        );
        target.mRecyclerView = ViewBindingHelper.findRequiredViewAs(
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
