/*
 * Error fallback that ignores the error and returns the immutable empty set from
 * Collections.emptySet(), to which callers cannot add.
 */
package app.ui.chat;

import java.util.Collections;
import java.util.Set;

import rx.functions.Func1;

public final class EmptySetOnErrorFunc implements Func1<Throwable, Set> {

    public static final EmptySetOnErrorFunc instance = new EmptySetOnErrorFunc();

    private EmptySetOnErrorFunc() {}

    @Override
    public Set call(Throwable throwable) {
        return Collections.emptySet();
    }
}
