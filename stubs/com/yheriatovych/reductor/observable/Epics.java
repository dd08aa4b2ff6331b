// Stand-in for the RxJava 1 observable module of reductor (com.yheriatovych:reductor 0.13, not on Maven Central),
// written from the app's callers.
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;

public final class Epics {

    private Epics() {
    }

    /**
     * A filter that lets through the actions of the given type.
     */
    public static Func1<Action, Boolean> ofType(final String type) {
        return action -> type.equals(action.type);
    }
}
