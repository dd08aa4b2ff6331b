/*
 * Navigation params for the attendee filter screen: the filter currently chosen and the set of
 * filters on offer. Either one may be absent.
 */
package com.brivivel.android.app.ui.navigation.params;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AttendeeFilterParams implements ContentParams {
    @Nullable
    public abstract AttendeeFilter filter();

    @Nullable
    public abstract AttendeeAvailableFilters filters();

    public static AttendeeFilterParams create(@Nullable AttendeeFilter filter,
                                              @Nullable AttendeeAvailableFilters filters) {
        // Both values are stored as given; null is allowed for each.
        return new AutoValue_AttendeeFilterParams(filter, filters);
    }
}
