/*
 * Storage key identified by a non-null string id, rejected at construction if null.
 */
package app.storage;

import com.brivivel.android.app.persistance.StorageKey;

public final class StringStorageKey<T> extends StorageKey<T> {
    public final String id;

    public StringStorageKey(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality compares ids with any StorageKey, not only StringStorageKey, so two key types
        // sharing an id compare equal.
        if (o instanceof StorageKey) {
            StorageKey<?> that = (StorageKey<?>) o;
            return id.equals(that.id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps the hash derived only from the id, so equal ids always
        // hash equally.
        return id.hashCode() ^ 0xf4243;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "StorageKey{id=" + id + "}";
    }
}
