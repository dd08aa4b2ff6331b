// Stand-in for the RxJava 1 observable module of reductor (com.yheriatovych:reductor 0.13, not on Maven Central),
// written from the app's callers.
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

/**
 * Turns the stream of dispatched actions into a stream of objects to dispatch.
 */
public interface Epic<T> {

    Observable<Object> run(Observable<Action> actions, Store<T> store);
}
