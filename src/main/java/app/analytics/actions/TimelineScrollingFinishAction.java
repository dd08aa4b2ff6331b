/*
 * Holds an app activity and passes it to a book's timeline scrolling finish call. The activity
 * stays referenced for as long as this object lives.
 */
package app.analytics.actions;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;

public final class TimelineScrollingFinishAction implements Logbook.Action {
    private final BaseAppActivity activity;

    public TimelineScrollingFinishAction(BaseAppActivity baseAppActivity) {
        this.activity = baseAppActivity;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logTimelineScrollingFinish(this.activity);
    }
}
