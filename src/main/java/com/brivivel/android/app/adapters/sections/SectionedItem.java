/*
 * Extends a typed item with the id of its section, and includes that id in equals and hashCode. As
 * a result, two items that are equal at the Item level still differ when their section ids differ.
 */
package com.brivivel.android.app.adapters.sections;

/**
 * To represent an item that can be added to the {@link SectionedList}
 */
public class SectionedItem<Type extends ItemType> extends Item<Type> {

    /**
     * Marks an item that belongs to no section.
     */
    public static final int NO_SECTION = -1;

    public final int sectionId;

    public SectionedItem(Object value, Type type, int sectionId) {
        super(value, type);
        this.sectionId = sectionId;
    }

    public int getSectionId() {
        return sectionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SectionedItem that = (SectionedItem) o;

        return sectionId == that.sectionId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + sectionId;
        return result;
    }
}
