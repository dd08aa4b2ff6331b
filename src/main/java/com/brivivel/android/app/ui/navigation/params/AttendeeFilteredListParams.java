/*
 * Navigation parameter carrying one AttendeeFilter. Its factories take an explicit filter, build
 * an empty filter, or build a filter from a single tag. Each factory ends in the same constructor
 * call.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AttendeeFilteredListParams implements ContentParams {
    public abstract AttendeeFilter attendeeFilter();

    public static AttendeeFilteredListParams create(AttendeeFilter filter) {
        return new AutoValue_AttendeeFilteredListParams(filter);
    }

    public static AttendeeFilteredListParams simple() {
        return create(AttendeeFilter.empty());
    }

    public static AttendeeFilteredListParams forTag(String tag) {
        return create(AttendeeFilter.fromSingleTag(tag));
    }
}
