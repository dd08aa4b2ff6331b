// Stand-in for the RxJava 1 observable module of reductor (com.yheriatovych:reductor 0.13, not on Maven Central),
// written from the app's callers.
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;
import rx.subjects.PublishSubject;

/**
 * Runs an epic on the actions that went through the store (after the reducer saw them) and
 * dispatches what the epic emits back into the store.
 */
public class EpicMiddleware<T> implements Middleware<T> {

    private final Epic<T> epic;
    private final PublishSubject<Action> actions = PublishSubject.create();
    private Subscription subscription;

    public EpicMiddleware(Epic<T> epic) {
        this.epic = epic;
    }

    public static <T> EpicMiddleware<T> create(Epic<T> epic) {
        return new EpicMiddleware<>(epic);
    }

    @Override
    public Dispatcher create(final Store<T> store, final Dispatcher nextDispatcher) {
        subscription = epic.run(actions, store).subscribe(
                store::dispatch,
                error -> {
                    throw new OnErrorNotImplementedException(error);
                });
        return action -> {
            nextDispatcher.dispatch(action);
            if (action instanceof Action) {
                actions.onNext((Action) action);
            }
        };
    }

    public void dispose() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
