/*
 * Rx mapping step that casts each incoming object to a quick poll timeline item, runs
 * PollItemViewHolder.checkIfUpdated on it with the int given at construction, and emits the same
 * item. An object of any other type throws ClassCastException.
 */
package app.ui.timeline;

import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

public final class QuickPollUpdateFunc implements Func1 {
    private final int value;

    public QuickPollUpdateFunc(int value) {
        this.value = value;
    }

    @Override
    public final Object call(Object obj) {
        QuickPollTimeLineItem item = (QuickPollTimeLineItem) obj;
        PollItemViewHolder.checkIfUpdated(item, this.value);
        return item;
    }
}
