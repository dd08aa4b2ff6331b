package com.brivivel.android.app.data;

/**
 * An object with a backend id.
 */
public interface Identifiable {
    /**
     * The backend id, which other code uses to match objects.
     */
    String getId();
}
