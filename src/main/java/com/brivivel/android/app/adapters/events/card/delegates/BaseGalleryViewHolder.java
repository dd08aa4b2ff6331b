/*
 * Shows a preview of at most five gallery items in a horizontal group titled with the feature's
 * name, with a see-all label showing the total count when there are more. Subclasses supply the
 * adapter through getAdapter; onBindData tells it whether the list was cut short and gives it the
 * first items.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

public abstract class BaseGalleryViewHolder<Item, Gallery extends HasItems<Item> & Feature>
        extends AbstractItemViewHolder<Gallery> {

    /**
     * Cap on previewed items; it also decides when the see-all label appears.
     */
    public static final int MAX_ITEMS_IN_GALLERY = 5;

    public GalleryViewGroup itemsList;
    public TextView seeAll;


    public BaseGalleryViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Goes to the subclass adapter, so getAdapter must already return a non-null adapter when this
     * is called.
     */
    public void setOnItemClickListener(ListRecyclerViewAdapter.OnItemClickListener2<Item> onItemClickListener){
        getAdapter().setOnItemClickListener(onItemClickListener);
    }

    public abstract BaseSeeAllAdapter<Item, ?> getAdapter();

    @Override
    public void onBindData(Gallery item) {
        // Example: 3 items hide the label (INVISIBLE keeps its space) with showAll(false); 8 items
        // give showAll(true) and a label formatted with 8.
        if (item.getItems().size() <= MAX_ITEMS_IN_GALLERY) {
            seeAll.setVisibility(View.INVISIBLE);
            getAdapter().showAll(false);
        } else {
            getAdapter().showAll(true);
            seeAll.setVisibility(View.VISIBLE);
            seeAll.setText(itemView.getContext()
                       .getString(R.string.see_all_d, item.getItems().size()));
        }

        itemsList.setTitle(item.name());
        // Taking the minimum keeps subList within bounds when there are fewer than five items; an
        // empty gallery yields an empty list.
        int maxItems = Math.min(MAX_ITEMS_IN_GALLERY, item.getItems().size());

        // subList is a view over the feature's own list, so the adapter receives that view and not
        // a separate list.
        getAdapter().swap(item.getItems().subList(0, maxItems));
    }
}
