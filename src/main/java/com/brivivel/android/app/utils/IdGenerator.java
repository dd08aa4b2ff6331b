package com.brivivel.android.app.utils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out stable ids for adapter items: equal items get the same id for the life of the generator,
 * new items get the next free one.
 */
public class IdGenerator<T> {

    /**
     * Ids are keyed by equals/hashCode, so items must not change those while stored. Entries are
     * never removed, so the map grows with every distinct item.
     */
    private final Map<T, Long> ids = new HashMap<>();
    private long nextId = 0;

    /**
     * Synchronized so that concurrent callers never receive the same id.
     */
    public synchronized long getId(T item) {
        if (item == null) {
            // A null item gets NO_ID and takes no entry.
            return RecyclerView.NO_ID;
        }
        Long id = ids.get(item);
        if (id == null) {
            id = nextId++;
            ids.put(item, id);
        }
        return id;
    }
}
