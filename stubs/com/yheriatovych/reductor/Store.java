// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the state; actions go through the middlewares (first one first) and then the reducer.
 * Dispatches are serialised. Without an initial state, the reducer builds it from an init action
 * before the middlewares are created, so that they find a state from the start.
 */
public class Store<S> implements Cursor<S>, Dispatcher {

    private static final String INIT_ACTION = "@@reductor/INIT";

    private final Reducer<S> reducer;
    private final List<StateChangeListener<S>> listeners = new CopyOnWriteArrayList<>();
    private final Dispatcher dispatcher;
    private volatile S state;

    @SafeVarargs
    public Store(Reducer<S> reducer, S initialState, Middleware<S>... middlewares) {
        this.reducer = reducer;
        this.state = initialState != null ? initialState : reducer.reduce(null, new Action(INIT_ACTION));
        Dispatcher next = this::reduce;
        if (middlewares != null) {
            for (int i = middlewares.length - 1; i >= 0; i--) {
                next = middlewares[i].create(this, next);
            }
        }
        this.dispatcher = next;
    }

    @SafeVarargs
    public static <S> Store<S> create(Reducer<S> reducer, S initialState, Middleware<S>... middlewares) {
        return new Store<>(reducer, initialState, middlewares);
    }

    @Override
    public synchronized void dispatch(Object action) {
        dispatcher.dispatch(action);
    }

    @Override
    public S getState() {
        return state;
    }

    @Override
    public Cancelable subscribe(StateChangeListener<S> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private synchronized void reduce(Object action) {
        if (!(action instanceof Action)) {
            return;
        }
        S oldState = state;
        S newState = reducer.reduce(oldState, (Action) action);
        if (newState != oldState) {
            state = newState;
            for (StateChangeListener<S> listener : listeners) {
                listener.onStateChanged(newState);
            }
        }
    }
}
