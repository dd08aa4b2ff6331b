/*
 * Shows the session captured at construction as the recommended one on whichever session view it
 * is called with, via showRecommendedSession.
 */
package app.schedule.actions;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.SessionPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class RecommendedSessionCallback implements Action1<SessionPresenter.View> {
    private final Session session;

    @Override
    public void call(SessionPresenter.View sessionView) {
        sessionView.showRecommendedSession(session);
    }
}
