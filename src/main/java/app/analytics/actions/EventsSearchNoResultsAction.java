/*
 * Holds a search query and filter and, when applied to a book, passes them, query first and then
 * filter, to its no-results log call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class EventsSearchNoResultsAction implements Logbook.Action {
    private final String filter;
    private final String query;

    public EventsSearchNoResultsAction(String str, String str2) {
        this.query = str;
        this.filter = str2;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logEventsSearchNoResults(this.query, this.filter);
    }
}
