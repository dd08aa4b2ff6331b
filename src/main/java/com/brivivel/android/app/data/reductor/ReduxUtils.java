/*
 * Folds an action through several reducers in array order, and each reducer receives the state
 * returned by the one before it. With an empty array the old state comes back unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public class ReduxUtils {

    public static <T> T reduceAll(Reducer[] reducers, T oldState, Action action) {
        T newState = oldState;
        for (Reducer reducer : reducers) {
            newState = (T) reducer.reduce(newState, action);
        }
        return newState;
    }

    public static <T> Reducer<T> combine(final Reducer<T> ... reducers) {
        return (oldState, action) -> ReduxUtils.<T>reduceAll(reducers, oldState, action);
    }
}
