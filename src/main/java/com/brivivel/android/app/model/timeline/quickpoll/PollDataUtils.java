/*
 * Holds an Rx filter predicate for quick-poll timeline items, returning true only for items that
 * should stay in the stream.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.Hidden;

import rx.functions.Func1;

public class PollDataUtils {

    public static Func1<QuickPollTimeLineItem, Boolean> nonHidden = pollItem -> {
        QuickPollEntry entry = pollItem.entry;
        Hidden hidden = entry.hidden;
        // An entry counts as hidden if its hidden flag reports true or its state is HIDDEN.
        boolean isHidden = (hidden != null && hidden.status()) ||
                entry.getState() == QuickPollEntry.State.HIDDEN;

        boolean isDraft = "draft".equals(entry.status);
        // A closed poll with zero votes is dropped even when not hidden.
        boolean isResultsHidden = "closed".equals(entry.status) &&
                entry.votes == 0;
        return !isHidden && !isDraft && !isResultsHidden;
    };
}
