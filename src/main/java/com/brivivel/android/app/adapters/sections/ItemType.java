package com.brivivel.android.app.adapters.sections;

/**
 * Kind of an {@link Item}; its id is used as the RecyclerView view type.
 */
public interface ItemType {

    /**
     * Used as the view type, so ids must differ between the types shown in one list.
     */
    int getId();
}
