/*
 * Renders a section row: the title shows only when the section has one.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.TextView;

public class SectionViewHolder extends AbstractNavigationViewHolder<NavigationSection> {
    public TextView titleView;
    public View dividerView;

    public SectionViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(NavigationSection data) {
        if (!data.hasTitle()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.getTitleId());
        }
        // INVISIBLE instead of GONE keeps the divider's space, so rows with and without a divider
        // keep the same layout.
        dividerView.setVisibility(data.isWithDivider() ? View.VISIBLE : View.INVISIBLE);
    }
}
