/*
 * Reports an icon upload failure to a chat details view, passing along the throwable captured when
 * the action was built.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class IconUploadErrorAction implements Action1<ChatDetailsPresenter.View> {

    private final Throwable error;

    public IconUploadErrorAction(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(ChatDetailsPresenter.View view) {
        view.onIconUploadError(error);
    }
}
