/*
 * Describes the navigation menu's sections. Each has an id, an optional title resource, a flag for
 * showing a divider, and the row type its entries are wrapped as. Four shared instances cover the
 * happening-now events and three groups of features.
 */
package com.brivivel.android.app.adapters.navigation;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.Section;

public class NavigationSection extends Section<NavigationItem> {

    /**
     * This is the only section with a title and without a divider; the three feature sections have
     * dividers and no titles.
     */
    public static NavigationSection HAPPENING_NOW =
            new NavigationSection(0, false, R.string.navigation_menu_section_happening_now,
                    NavigationItem.Type.EVENT);

    public static NavigationSection BASIC_EVENT_FEATURES =
            new NavigationSection(1, true, NavigationItem.Type.FEATURE);
    public static NavigationSection BASIC_FEATURES =
            new NavigationSection(2, true, NavigationItem.Type.FEATURE);
    public static NavigationSection CUSTOM_FEATURES =
            new NavigationSection(3, true, NavigationItem.Type.FEATURE);

    public final boolean withDivider;
    public final NavigationItem.Type contentType;

    public NavigationSection(int sectionId, boolean withDivider,
                             int titleId, NavigationItem.Type type) {
        super(sectionId, titleId);
        this.withDivider = withDivider;
        this.contentType = type;
    }

    public NavigationSection(int sectionId, boolean withDivider, NavigationItem.Type type) {
        super(sectionId);
        this.withDivider = withDivider;
        this.contentType = type;
    }

    public NavigationItem.Type getContentType() {
        return contentType;
    }

    public boolean isWithDivider() {
        return withDivider;
    }

    /**
     * A section's own row carries the section as its payload, which NavigationMenuAdapter casts
     * back when binding.
     */
    @Override
    public NavigationItem createSectionItem() {
        return new NavigationItem(this, NavigationItem.Type.SECTION, getId());
    }
}
