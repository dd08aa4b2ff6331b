/*
 * Holds a chat id and, when applied to a book, forwards it to that book's chat mute call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatMuteAction implements Logbook.Action {
    private final String chatId;

    public ChatMuteAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatMute(this.chatId);
    }
}
