package com.brivivel.android.app.widget.recyclerview.swipe;

/**
 * A menu width of 0 means that no swipe menu is available, not that an empty menu is shown.
 */
public interface SwipeMenuContainer {

    /**
     *
     * @param dx the delta translation
     */
    void onDrawMenu(float dx);

    /**
     * @return the current translation of the swipe menu
     */
    float getCurrentTranslation();

    /**
     * @return the menu width, or 0 if swipe menu is not available
     */
    float getMenuWidth();
}
