/*
 * Error fallback that ignores the thrown error and returns the conversation state given at
 * construction, so a known state takes the place of the error.
 */
package app.push;

import com.brivivel.android.app.data.reductor.meta.ConversationState;

import rx.functions.Func1;

public final class ConversationStateSupplier implements Func1<Throwable, ConversationState> {

    private final ConversationState state;

    public ConversationStateSupplier(ConversationState state) {
        this.state = state;
    }

    @Override
    public ConversationState call(Throwable throwable) {
        return state;
    }
}
