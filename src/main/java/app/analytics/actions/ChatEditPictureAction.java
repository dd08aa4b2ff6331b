/*
 * Holds one chat id and, when applied to a book, replays it as that book's chat edit picture call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatEditPictureAction implements Logbook.Action {
    private final String chatId;

    public ChatEditPictureAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatEditPicture(this.chatId);
    }
}
