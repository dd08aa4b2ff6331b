package com.brivivel.android.app.adapters.sections;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Represents a list of items that are divided into groups called 'sections'. Sections are
 * represented by some special support items, and the list can be manipulated as a normal list
 */
public class SectionedList<Item extends SectionedItem> {

    /**
     * Held by reference, so changes made here are visible to whoever passed the list in.
     */
    public final List<Item> sectionedList;

    public SectionedList(List<Item> list) {
        this.sectionedList = list;
    }

    public Item get(int position) {
        return sectionedList.get(position);
    }

    public void removeItem(Item item) {
        sectionedList.remove(item);
    }

    /**
     * Moves the item to pos if an equal one is already present, so it is never listed twice.
     */
    public void addUniqueItem(int pos, Item i) {
        removeItem(i);
        sectionedList.add(pos, i);
    }

    /**
     * Adds the section if its header is missing, otherwise replaces its items. Empty items never
     * leave an empty header behind.
     */
    public void updateSection(Section<Item> newSection, Collection<Item> newItems) {
        int sectionIndex = getSectionIndex(newSection);
        if (sectionIndex < 0) {
            addSection(newSection, newItems);
        } else {
            updateSection(sectionIndex, newSection, newItems);
        }
    }

    public int size() {
        return sectionedList.size();
    }

    private void updateSection(int sectionIndex, Section<Item> secton, Collection<Item> newItems) {
        // delete old section items
        int sectionId = sectionedList.get(sectionIndex).getSectionId();
        // Removing at itemsStart shifts the next item into place. The index stays fixed and ends
        // right after the header.
        int itemsStart = sectionIndex + 1;
        while (itemsStart < sectionedList.size()) {
            Item newItem = sectionedList.get(itemsStart);
            if (newItem.getSectionId() == sectionId) {
                sectionedList.remove(itemsStart);
            } else {
                break;
            }
        }
        // insert new section items
        if (newItems.isEmpty()) {
            // section is empty, so remove it completely
            sectionedList.remove(sectionIndex);
        } else {
            // The header is recreated so changes to the section are reflected.
            sectionedList.set(sectionIndex, secton.createSectionItem());
            sectionedList.addAll(itemsStart, newItems);
        }
    }

    private void addSection(Section<Item> section, Collection<Item> items) {
        if (!items.isEmpty()) {
            sectionedList.add(section.createSectionItem());
            sectionedList.addAll(items);

            // sort list so new section goes into correct position
            Collections.sort(sectionedList, (o1, o2) -> Integer.compare(o1.getSectionId(), o2.getSectionId()));
        }
    }

    private int getSectionIndex(Section<Item> section) {
        for (int i = 0; i < sectionedList.size(); i++) {
            if (sectionedList.get(i).getSectionId() == section.getId()) {
                return i;
            }
        }

        return -1;
    }

    private List<Item> getSectionedList() {
        return sectionedList;
    }
}
