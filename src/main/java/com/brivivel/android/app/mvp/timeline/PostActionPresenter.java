package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.mvp.Presenter;

/**
 * The social actions on one piece of timeline content.
 */
public interface PostActionPresenter extends Presenter<PostActionPresenter.View> {

    /**
     * One callback per action. A failure of any action goes to onError, with a title and a message
     * to show.
     */
    interface View {
        void onPostLike();

        void onPostComment();

        void onSavePhoto();

        void onCopyText();

        void onPostRemoved();

        void onComplain();

        void onError(String title, String message);
    }

    /**
     * Sets the content the actions work on; call it before attaching the view.
     */
    void init(SocialContentWrapper content);

    void toggleLike();

    void comment();

    void copyText();

    void savePhoto();

    void remove();

    void complain(boolean auth);
}
