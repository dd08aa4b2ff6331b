package com.brivivel.android.app.data;

import java.util.Date;

/**
 * An object with a creation/publication time.
 */
public interface Timestamped {
    /**
     * Time the object was created or published.
     */
    Date getTimeStamp();
}
