package com.brivivel.android.app.utils.rx;

import java.util.Set;

import app.social.rx.ToSetSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.internal.producers.SingleDelayedProducer;

/**
 * Collects all items of an observable into one {@link Set} (duplicates dropped), emitted
 * when the source completes; the Set counterpart of {@code toList()}: {@code observable.lift(OperatorToObservableSet.instance())}.
 */
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    /**
     * One shared instance serves every T because the operator keeps no state; the cast in
     * instance() is only unchecked.
     */
    private static final OperatorToObservableSet<Object> INSTANCE = new OperatorToObservableSet<>();

    @SuppressWarnings("unchecked")
    public static <T> OperatorToObservableSet<T> instance() {
        return (OperatorToObservableSet<T>) INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Subscriber<? super T> call(Subscriber<? super Set<T>> child) {
        // The producer holds the Set until the child requests it, so the single emission respects
        // backpressure.
        final SingleDelayedProducer<Set<T>> producer = new SingleDelayedProducer<>(child);
        final ToSetSubscriber result = new ToSetSubscriber(this, producer, child);
        // Unsubscribing the child also unsubscribes from the source.
        child.add(result);
        child.setProducer(producer);
        return result;
    }
}
