package com.brivivel.android.app.model;

/**
 * An object that is shown as an image, e.g. in the fullscreen photo pager.
 */
public interface ContainsImage {
    /**
     * Address of the image shown for this object.
     */
    String getImageUrl();
}
