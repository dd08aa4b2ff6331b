/*
 * Mutable holder for a list of recommendations and three counts, set directly through public
 * fields.
 */
package com.brivivel.android.app.model.recommendations;

import java.util.List;

public class SessionRecommendationsResponse {
    public int itemsCount;
    public int visibleCount;
    public int maxCount;
    public List<SessionRecommendation> items;
}
