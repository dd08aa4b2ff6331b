package com.brivivel.android.app.data;

/**
 * An item of a guide feature (speaker, sponsor, exhibitor, session, ...).
 */
public interface GuideItem extends Identifiable {
    /**
     * Id of the guide feature this item belongs to. getType tells the item's kind within it.
     */
    String getFeatureId();

    String getType();
}
