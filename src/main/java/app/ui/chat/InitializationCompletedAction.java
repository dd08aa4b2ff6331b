/*
 * Tells a conversation list view that initialization has finished, handing it the profile captured
 * at construction; the same profile goes to every view the action is called with.
 */
package app.ui.chat;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import rx.functions.Action1;

public final class InitializationCompletedAction implements Action1<ConversationListPresenter.View> {

    private final Profile profile;

    public InitializationCompletedAction(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void call(ConversationListPresenter.View view) {
        view.onInitializationCompleted(profile);
    }
}
