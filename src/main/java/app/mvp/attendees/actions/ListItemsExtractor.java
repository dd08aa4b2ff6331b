/*
 * A stateless RxJava mapping function that unwraps an attendee list response into its items,
 * shared through one instance because it holds no state.
 */
package app.mvp.attendees.actions;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.List;

import rx.functions.Func1;

public final class ListItemsExtractor implements Func1<ListResponse<AttendeeStripped>, List<AttendeeStripped>> {

    public static final ListItemsExtractor instance = new ListItemsExtractor();

    private ListItemsExtractor() {}

    @Override
    public List<AttendeeStripped> call(ListResponse<AttendeeStripped> stripped) {
        // Returns the response's own list reference, so a null items field comes through as null.
        return stripped.items;
    }
}
