/*
 * An entry in the navigation menu's sectioned list, tagged with one of four row types.
 */
package com.brivivel.android.app.adapters.navigation;

import com.brivivel.android.app.adapters.sections.ItemType;
import com.brivivel.android.app.adapters.sections.SectionedItem;

public class NavigationItem extends SectionedItem<NavigationItem.Type> {
    public NavigationItem(Object item, Type type, int sectionId) {
        super(item, type, sectionId);
    }

    public enum Type implements ItemType {
        HEADER,
        SECTION,
        FEATURE,
        EVENT;

        /**
         * NavigationMenuAdapter reads view types back through values()[viewType], which only works
         * while ids equal ordinals.
         */
        @Override public int getId() {
            return ordinal();
        }
    }
}
