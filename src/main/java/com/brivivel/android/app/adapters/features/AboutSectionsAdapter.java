/*
 * Adapter for about sections. It inflates one row layout per section and shows each section's
 * title. Item storage, the collapse limit and click handling all come from
 * AbstractFeaturesAdapter.
 */
package com.brivivel.android.app.adapters.features;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.AboutSection;

public class AboutSectionsAdapter extends AbstractFeaturesAdapter<AboutSection, AboutSectionsAdapter.AboutViewHolder> {

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AboutViewHolder(
                inflater.inflate(R.layout.adapter_item_about_feature_section, parent, false)
        );
    }

    /**
     * vText is assigned by AboutSectionsAdapter$AboutViewHolder_ViewBinding, and must be set
     * before onBindData runs.
     */
    static class AboutViewHolder extends AbstractItemViewHolder<AboutSection> {

        @BindView(R.id.text)
        public TextView vText;

        public AboutViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(AboutSection data) {
            // The title is set as-is. Unlike the other feature adapters, this one does not hide
            // the view when the value is empty.
            vText.setText(data.title());
        }
    }
}
