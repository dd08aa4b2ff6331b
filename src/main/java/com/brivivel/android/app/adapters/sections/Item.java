/*
 * Pairs a list value with its ItemType and compares items by both.
 */
package com.brivivel.android.app.adapters.sections;

/**
 * A value shown in a list together with its {@link ItemType}.
 */
public class Item<Type extends ItemType> {

    public final Object value;
    public final Type type;

    public Item(Object value, Type type) {
        this.value = value;
        this.type = type;
    }

    public Object get() {
        return value;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an Item never equals an instance of a subclass, and the
        // reverse.
        if (o == null || getClass() != o.getClass()) return false;

        Item item = (Item) o;

        // Both fields may be null: two null values, or two null types, count as equal, matching
        // the 0 hash used for null in hashCode.
        if (value != null ? !value.equals(item.value) : item.value != null) return false;
        return type != null ? type.equals(item.type) : item.type == null;
    }

    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Item{value=" + value + ", type=" + type + "}";
    }
}
