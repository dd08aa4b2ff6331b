// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

public interface Middleware<S> {

    /**
     * Returns the dispatcher that handles an action before passing it on to {@code nextDispatcher}.
     */
    Dispatcher create(Store<S> store, Dispatcher nextDispatcher);
}
