package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * A {@link SectionIndexer} of a list whose current section header is drawn in a {@link StickyHeaderLayout}
 * above the list: the layout asks the indexer to bind the header of the section at the top.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * Binds the header of the section with the given index into the sticky header layout.
     */
    void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex);
}
