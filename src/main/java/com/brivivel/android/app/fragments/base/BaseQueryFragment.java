package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.utils.outline.FragmentViews;

/**
 * A page of a pager feature (news feed, Twitter query, exhibit map) that loads its content for one query
 * and shows it in a list that can be pulled to refresh.
 */
public abstract class BaseQueryFragment extends BaseAppFragment {

    public ListView mListView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ProgressLayout mProgressLayout;

    /** Loads (or reloads, when refreshing) the content of the page. */
    public abstract void loadData(boolean refresh);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
        // A pull reloads with refresh set. The first load below is not a refresh.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        loadData(false);
    }

    public void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    public void showContent() {
        // Also stops the pull spinner, so one call ends both the first load and a refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
