package app.ui.listeners;

import androidx.transition.Transition;

import b.x.U;

import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

public class TimeLineQuickPollTransitionListener extends U {
    public final TimeLineFragment fragment;
    public final QuickPollTimeLineItem pollItem;

    public TimeLineQuickPollTransitionListener(TimeLineFragment fragment, QuickPollTimeLineItem item) {
        this.fragment = fragment;
        this.pollItem = item;
    }

    @Override
    public void e(Transition transition) {
        fragment.mPollsReactiveDataset.updateItem(pollItem);
    }
}
