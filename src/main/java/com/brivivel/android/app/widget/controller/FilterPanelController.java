package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import rx.functions.Action0;

/**
 * Panel shown while a filter is applied to a list: the number of results and a button that
 * clears the filter.
 */
public class FilterPanelController {

    public View mPanelLayout;
    public TextView mResultsCountTextView;

    public final Action0 clearAction;

    /**
     * @param panelView the panel ({@code filter_results_layout}) or a view that contains it
     */
    public FilterPanelController(View panelView, Action0 clearAction) {
        this.clearAction = clearAction;
        if (panelView != null) {
            ButterKnife.bind(this, panelView);
        }
    }

    public void clear() {
        // A null action makes clear() do nothing.
        if (clearAction != null) {
            clearAction.call();
        }
    }

    public void setPanelColor(int color) {
        if (mPanelLayout != null) {
            mPanelLayout.setBackgroundColor(color);
        }
    }

    public void setFilteredResultCount(int count) {
        if (mResultsCountTextView != null) {
            // The count chooses the plural form and also fills in the number.
            mResultsCountTextView.setText(mResultsCountTextView.getResources()
                    .getQuantityString(R.plurals.d_filtered_results, count, count));
        }
    }

    public void changeVisibility(boolean visible) {
        if (mPanelLayout != null) {
            mPanelLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
