/*
 * Holds an activity, a screen name and a third string and, when applied to a book, calls its
 * trackScreen with them in that order. The caller's path argument arrives here as screenTag.
 */
package app.analytics.actions;

import android.app.Activity;

import com.brivivel.android.app.analytics.Logbook;

public final class TrackScreenAction implements Logbook.Action {
    private final Activity activity;
    private final String screenName;
    private final String screenTag;

    public TrackScreenAction(Activity activity, String str, String str2) {
        this.activity = activity;
        this.screenName = str;
        this.screenTag = str2;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.trackScreen(this.activity, this.screenName, this.screenTag);
    }
}
