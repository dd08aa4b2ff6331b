/*
 * Describes a list section by a numeric id and an optional title string resource, with -1 meaning
 * no title. Subclasses create the header item placed at the section's start.
 */
package com.brivivel.android.app.adapters.sections;

import androidx.annotation.StringRes;

public abstract class Section<Item extends SectionedItem>  {

    public final int id;

    @StringRes
    public final int titleId;

    public Section(int id) {
        this.id = id;
        this.titleId = -1;
    }

    public Section(int id, @StringRes int titleId) {
        this.id = id;
        this.titleId = titleId;
    }

    public int getId() {
        return id;
    }

    public int getTitleId() {
        return titleId;
    }

    public boolean hasTitle() {
        return titleId != -1;
    }

    public abstract Item createSectionItem();
}
