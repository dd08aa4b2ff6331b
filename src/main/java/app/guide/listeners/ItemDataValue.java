/*
 * Immutable value holding what a details fragment shows: an item, the booths it is attached to
 * (each paired with its interactive map), and feature id and type strings. The constructor rejects
 * nulls, so the accessors, equals and hashCode dereference the fields without checks. Equality is
 * by value against any ItemData, reading the other side through its accessors.
 */
package app.guide.listeners;

import android.os.Parcelable;

import androidx.core.util.Pair;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

public final class ItemDataValue<T extends Identifiable & Parcelable> extends BaseDetailsFragment.ItemData<T> {
    public final T itemValue;
    public final List<Pair<Booth, InteractiveMap>> boothsValue;
    public final String featureIdValue;
    public final String featureTypeValue;

    public ItemDataValue(
            T itemValue,
            List<Pair<Booth, InteractiveMap>> boothsValue,
            String featureIdValue,
            String featureTypeValue) {
        // Fields are checked in declaration order, and the first null throws a
        // NullPointerException whose message names the matching accessor, such as "Null
        // attachedBoothes".
        if (itemValue == null) {
            throw new NullPointerException("Null item");
        }
        this.itemValue = itemValue;
        if (boothsValue == null) {
            throw new NullPointerException("Null attachedBoothes");
        }
        this.boothsValue = boothsValue;
        if (featureIdValue == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureIdValue = featureIdValue;
        if (featureTypeValue == null) {
            throw new NullPointerException("Null featureType");
        }
        this.featureTypeValue = featureTypeValue;
    }

    @Override
    public T item() {
        return itemValue;
    }

    @Override
    public List<Pair<Booth, InteractiveMap>> attachedBoothes() {
        return boothsValue;
    }

    @Override
    public String featureId() {
        return featureIdValue;
    }

    @Override
    public String featureType() {
        return featureTypeValue;
    }

    @Override
    public String toString() {
        return "ItemData{"
                + "item=" + itemValue + ", "
                + "attachedBoothes=" + boothsValue + ", "
                + "featureId=" + featureIdValue + ", "
                + "featureType=" + featureTypeValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ItemData subtype matches, not only this class, so another implementation holding
        // equal values compares equal.
        if (o instanceof BaseDetailsFragment.ItemData) {
            BaseDetailsFragment.ItemData<?> that = (BaseDetailsFragment.ItemData<?>) o;
            // Booth lists compare with List.equals, so both element order and length must match.
            return (this.itemValue.equals(that.item()))
                    && (this.boothsValue.equals(that.attachedBoothes()))
                    && (this.featureIdValue.equals(that.featureId()))
                    && (this.featureTypeValue.equals(that.featureType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The four fields are folded by multiply-then-XOR with 1000003. For example, after the
        // first field h = (1 * 1000003) ^ itemValue.hashCode(). Int overflow wraps silently. Two
        // instances of this class with equal fields get the same hash, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= itemValue.hashCode();
        h *= 1000003;
        h ^= boothsValue.hashCode();
        h *= 1000003;
        h ^= featureIdValue.hashCode();
        h *= 1000003;
        h ^= featureTypeValue.hashCode();
        return h;
    }

}
