/*
 * Contract between a chat participant's profile screen and its presenter: the presenter loads a
 * participant's profile and reports progress, the result or a loading error.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

public interface ChatParticipantPresenter extends Presenter<ChatParticipantPresenter.View> {

    void loadParticipantInfo(ChatParticipant participant);

    interface View {

        /**
         * canOpenProfile tells the view whether it may offer to open the loaded profile.
         */
        void onParticipantProfileLoaded(Profile participant, boolean canOpenProfile);

        void onParticipantProfileLoadingError(Throwable throwable);

        void onShowProgress(boolean show);
    }
}
