/*
 * Holds a rate dialog answer string and, when applied to a book, forwards it unchanged to that
 * book's rate answer call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class RateDialogAnswerAction implements Logbook.Action {
    private final String answer;

    public RateDialogAnswerAction(String str) {
        this.answer = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logRateDialogAnswer(this.answer);
    }
}
