/*
 * Pushes a quick-poll item into the fragment's reactive polls dataset once a transition ends.
 */
package app.ui.listeners;

import androidx.transition.Transition;

import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import androidx.transition.TransitionListenerAdapter;

public class TimeLineQuickPollTransitionListener extends TransitionListenerAdapter {
    public final TimeLineFragment fragment;
    public final QuickPollTimeLineItem pollItem;

    public TimeLineQuickPollTransitionListener(TimeLineFragment fragment, QuickPollTimeLineItem item) {
        this.fragment = fragment;
        this.pollItem = item;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Updating only after the transition ends keeps the dataset change from landing while the
        // transition is still running; the item is the one captured at construction.
        fragment.mPollsReactiveDataset.updateItem(pollItem);
    }
}
