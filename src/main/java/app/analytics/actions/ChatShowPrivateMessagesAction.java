/*
 * Holds a chat id and, when applied to a book, forwards it to that book's show private messages
 * call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatShowPrivateMessagesAction implements Logbook.Action {
    private final String chatId;

    public ChatShowPrivateMessagesAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatShowPrivateMessages(this.chatId);
    }
}
