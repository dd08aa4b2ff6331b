/*
 * RxJava function bound to one conversation id at construction; each call casts its input to
 * Messages.State and returns that state's conversation for the stored id.
 */
package app.rx;

import com.brivivel.android.app.data.reductor.meta.Messages;

import rx.functions.Func1;

public final class GetConversationFunc implements Func1 {
    private final String conversationId;

    @Override
    public Object call(Object state) {
        // An input that is not a Messages.State throws ClassCastException here.
        return ((Messages.State) state).getConversation(this.conversationId);
    }

    public GetConversationFunc(String conversationId) {
        this.conversationId = conversationId;
    }
}
