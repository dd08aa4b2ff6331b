/*
 * Lays out the shared screen for filter results: once the views are bound it titles the toolbar,
 * makes its back arrow close the screen, gives the list a vertical linear layout and hides the
 * sticky header. Subclasses call this onViewCreated first, fill the list in their own, then pass
 * the row count to showResultsCount, which switches between the results summary and the empty
 * text.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * Base of the screens that list the results of a filter: a toolbar, the list, the summary of the filter
 * and the empty text.
 */
public abstract class BaseFilteredListFragment extends BaseAppFragment {

    public Toolbar mToolbar;
    public RecyclerView mRecyclerView;
    public View mFilterResultsView;
    public TextView mEmptyText;
    public StickyHeaderLayout mStickyHeaderLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filtered_list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields below are read right after this call, so it must come first; its return
        // value is kept in removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);
        mToolbar.setTitle(getTitle(getContext()));
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mStickyHeaderLayout.setVisibility(View.GONE);
    }

    /** Shows the number of results, or the empty text when there is none. */
    public void showResultsCount(int count) {
        // The two views never show together: with count 0 only the empty text is visible, with any
        // other count only the results summary.
        mEmptyText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        mFilterResultsView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        TextView countView = mFilterResultsView.findViewById(R.id.filter_results_count);
        if (countView != null) {
            // count is passed twice, once to pick the plural form and once as the format argument,
            // so a count of 1 and a count of 5 can use different wordings.
            countView.setText(getResources().getQuantityString(R.plurals.filter_results, count, count));
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter_results_title);
    }
}
