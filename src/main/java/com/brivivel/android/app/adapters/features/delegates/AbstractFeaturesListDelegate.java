/*
 * Base for cards that show a titled, collapsible list of a feature's items. onCreateViewHolder
 * inflates one shared layout and asks the subclass for a holder, which wires its item adapter into
 * the nested RecyclerView in its constructor. On each bind, the card base runs first. The holder
 * then pushes the feature's items to the adapter, sets the title, and shows a see-all link with
 * the item count once there are more than three items. The see-all handler is read during
 * onBindData, so it only reaches the link if it was set before that call.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Action1;
import androidx.core.view.ViewCompat;

public abstract class AbstractFeaturesListDelegate<Item, F extends Feature & HasItems<Item>> extends AbstractCardDelegate<F> {

    public AbstractFeaturesListDelegate(int layoutId) {
        super(layoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates without attaching, leaving the parent RecyclerView to add the view itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_features_list, parent, false);
        return createViewHolder(view);
    }

    public abstract FeatureListViewHolder<Item, F> createViewHolder(View view);

    @Override
    public void onBindViewHolder(F object, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // The card base binds first. The cast relies on createViewHolder having returned a
        // FeatureListViewHolder.
        super.onBindViewHolder(object, position, viewHolder, payloads);
        ((FeatureListViewHolder) viewHolder).onBindData(object);
    }

    public static class FeatureListViewHolder<Item, F extends Feature & HasItems<Item>>
            extends AbstractItemViewHolder<F> {

        /**
         * Lists longer than this get a see-all link, and the same value is passed to the adapter
         * as its collapse size.
         */
        public static final int COLLAPSE_FACTOR = 3;

        public TextView titleView;

        public TextView seeAllView;

        public RecyclerView recyclerView;

        public final AbstractFeaturesAdapter<Item, ? extends AbstractItemViewHolder<Item>> adapter;
        public Action1<Feature> seeAllClickAction;

        public FeatureListViewHolder(View itemView,
                                     AbstractFeaturesAdapter<Item, ? extends AbstractItemViewHolder<Item>> adapter) {
            super(itemView);

            this.adapter = adapter;
            applyAdapter(adapter);
        }

        private void applyAdapter(AbstractFeaturesAdapter<Item, ? extends AbstractItemViewHolder<Item>> adapter) {
            adapter.setCollapseSize(COLLAPSE_FACTOR);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
            // outer scrolling list.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }

        public void setItemClickAction(Action1<Item> clickAction) {
            adapter.setClickAction(clickAction);
        }

        public void setSeeAllAction(Action1<Feature> seeAllClickHandler) {
            this.seeAllClickAction = seeAllClickHandler;
        }

        /**
         * Public and overridable, so a subclass can count differently; the see-all decision below
         * uses this count rather than the list size directly.
         */
        public int getItemCount(F feature) {
            return feature.getItems().size();
        }

        @Override
        public void onBindData(F feature) {
            adapter.setItems(feature.getItems());
            titleView.setText(feature.name());
            final int itemCount = getItemCount(feature);
            // For example, 5 items show the link with the count 5, while exactly 3 items hide it.
            if (itemCount > COLLAPSE_FACTOR) {
                seeAllView.setVisibility(View.VISIBLE);
                seeAllView.setText(itemView.getContext().getString(R.string.see_all_d, itemCount));
            } else {
                // INVISIBLE rather than GONE keeps the link's space, so the title row looks the
                // same either way.
                seeAllView.setVisibility(View.INVISIBLE);
            }
            // Holders are recycled, so clearing the listener stops a card with no handler from
            // keeping the lambda of the feature bound before it.
            if (seeAllClickAction == null) {
                seeAllView.setOnClickListener(null);
            } else {
                seeAllView.setOnClickListener(v -> seeAllClickAction.call(feature));
            }
        }
    }
}
