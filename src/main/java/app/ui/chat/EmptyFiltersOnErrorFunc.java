/*
 * Error fallback that discards the error and returns AttendeeAvailableFilters.empty(), so a failed
 * filters request yields empty filters in place of an error.
 */
package app.ui.chat;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;

import rx.functions.Func1;

public final class EmptyFiltersOnErrorFunc implements Func1<Throwable, AttendeeAvailableFilters> {

    public static final EmptyFiltersOnErrorFunc instance = new EmptyFiltersOnErrorFunc();

    private EmptyFiltersOnErrorFunc() {}

    @Override
    public AttendeeAvailableFilters call(Throwable throwable) {
        return AttendeeAvailableFilters.empty();
    }
}
