/*
 * Binds ListResponse to QuickPollTimeLineItem so that Jackson can read each entry of "items" as
 * that type.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Quick polls of the timeline or of a session.
 */
public class PollsListResponse extends ListResponse<QuickPollTimeLineItem> {
    @JsonCreator
    public PollsListResponse(@JsonProperty("items") List<QuickPollTimeLineItem> items) {
        // A null list is replaced with an empty one by the superclass.
        super(items);
    }
}
