/*
 * Holds a chat id and, when applied to a book, forwards it to that book's send message call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatSendMessageAction implements Logbook.Action {
    private final String chatId;

    public ChatSendMessageAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatSendMessage(this.chatId);
    }
}
