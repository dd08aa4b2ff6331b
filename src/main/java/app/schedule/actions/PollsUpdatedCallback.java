/*
 * Delivers the polls list captured at construction to a session view through onPollsUpdated, each
 * time RxJava calls it with that view.
 */
package app.schedule.actions;

import com.brivivel.android.app.mvp.schedule.SessionPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class PollsUpdatedCallback implements Action1<SessionPresenter.View> {
    private final List polls;

    @Override
    public void call(SessionPresenter.View sessionView) {
        sessionView.onPollsUpdated(polls);
    }
}
