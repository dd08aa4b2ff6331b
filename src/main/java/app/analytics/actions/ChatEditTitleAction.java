/*
 * Holds one chat id and, when applied to a book, passes it to that book's chat edit title call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class ChatEditTitleAction implements Logbook.Action {
    private final String chatId;

    public ChatEditTitleAction(String str) {
        this.chatId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logChatEditTitle(this.chatId);
    }
}
