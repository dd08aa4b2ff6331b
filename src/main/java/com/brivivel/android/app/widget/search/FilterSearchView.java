/*
 * Extends the search view with a filter button and counter appended to the end of its search row.
 * The constructor inflates the filter layout once the parent is built, adds it to the row and
 * looks up the icon and counter. It then reapplies the styled buttons color so the filter icon is
 * tinted like the other buttons. The remaining methods toggle the filter's visibility, enabled
 * look, click handling and count.
 */
package com.brivivel.android.app.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;

public class FilterSearchView extends SearchView {

    public final View filterContainer;
    public final ImageView filterButton;
    public final CounterFrameLayout filterCounterFrame;

    public FilterSearchView(Context context) {
        this(context, null);
    }

    public FilterSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent so it can be added to the row found below. That row must exist
        // in the parent's layout, otherwise findViewById returns null and addView throws.
        filterContainer = LayoutInflater.from(context).inflate(R.layout.layout_filter_button, null, false);
        LinearLayout searchLayout = (LinearLayout) findViewById(R.id.search_view_layout);
        searchLayout.addView(filterContainer);
        filterButton = (ImageView) filterContainer.findViewById(R.id.filters_icon);
        filterCounterFrame = (CounterFrameLayout) filterContainer.findViewById(R.id.filters_frame);


        // Read again here because a color set while the parent was constructing ran before
        // filterButton existed and skipped it.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0);

        // the buttons color of the SearchView styleable
        if (ta.hasValue(R.styleable.SearchView_buttonsColor)) {
            final int color = ta.getColor(R.styleable.SearchView_buttonsColor, Color.BLACK);
            setButtonsColor(color);
        }

        ta.recycle();
    }

    public boolean isFilterVisible() {
        return filterContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setButtonsColor(int textColor) {
        searchClearButton.setColorFilter(textColor);
        backButton.setColorFilter(textColor);
        // may be called from the super constructor before filterButton is assigned
        if (filterButton != null) {
            filterButton.setColorFilter(textColor);
        }
    }

    public void setFilterClickListener(OnClickListener listener) {
        filterContainer.setOnClickListener(listener);
    }

    public void setFilterEnabled(boolean enabled) {
        // 255 is fully opaque, while 155 dims the icon to about 61% to show the disabled state.
        filterButton.getDrawable().setAlpha(enabled ? 255 : 155);
        filterButton.setEnabled(enabled);
    }

    public void setFilterVisible(boolean visible) {
        filterContainer.setVisibility(
                visible ? View.VISIBLE : View.GONE
        );
    }

    public void setFiltersCount(int count) {
        filterCounterFrame.setCounterValue(count);
    }
}
