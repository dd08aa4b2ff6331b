package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * An object ordered by the priorities the backend gives per sorting ("priority": {"&lt;sorting&gt;": 1.0, ...}).
 */
public interface HasPriority {
    /**
     * Keys are sorting names, and each value is the priority for that sorting.
     */
    Map<String, Double> getPriority();
}
