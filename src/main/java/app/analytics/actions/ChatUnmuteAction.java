/*
 * Holds a chat id and, when applied to a book, forwards it to that book's chat unmute call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatUnmuteAction implements Logbook.Action {
    private final String chatId;

    public ChatUnmuteAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatUnmute(this.chatId);
    }
}
