/*
 * Runs every dispatch on the Android main thread. Actions dispatched from another thread are
 * posted to a Handler on the main looper, and actions already on the main thread pass straight
 * through.
 */
package com.brivivel.android.app.data.reductor;

import android.os.Handler;
import android.os.Looper;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

public class MainThreadMiddleware<T> implements Middleware<T> {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static <T> MainThreadMiddleware<T> create() {
        return new MainThreadMiddleware<>();
    }

    @Override
    public Dispatcher create(Store<T> store, Dispatcher dispatcher) {
        return action -> {

            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Posting makes this path asynchronous, so the calling thread returns before the
                // store sees the action.
                handler.post(() -> dispatcher.dispatch(action));

            } else {
                dispatcher.dispatch(action);

            }
        };
    }
}
