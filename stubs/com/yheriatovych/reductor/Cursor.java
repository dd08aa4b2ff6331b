// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

/**
 * Read access to a state that changes over time.
 */
public interface Cursor<S> {

    S getState();

    Cancelable subscribe(StateChangeListener<S> listener);
}
