package com.brivivel.android.app.data;

/**
 * An object that can be bookmarked and shown as a note tag.
 */
public interface Bookmarkable extends Identifiable {
    /**
     * The text and icon that a note tag shows for this object.
     */
    String getTitle();

    String getIconUrl();
}
