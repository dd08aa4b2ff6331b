/*
 * Passes items and completion straight to a downstream subscriber, but rewrites each error through
 * a mapping function first. The child is passed with shareSubscriptions set to true, so this
 * subscriber uses the child's subscription list and unsubscribing either one unsubscribes both.
 */
package app.social.rx;

import java.util.Arrays;

import rx.Subscriber;
import rx.functions.Func1;
import rx.exceptions.CompositeException;

public final class OnErrorMapSubscriber extends Subscriber {
    public final Func1<? super Throwable, ? extends Throwable> errorMapper;
    public final Subscriber downstream;

    public OnErrorMapSubscriber(Subscriber<?> child,
                                Subscriber downstream,
                                Func1<? super Throwable, ? extends Throwable> errorMapper) {
        super(child, true);
        this.downstream = downstream;
        this.errorMapper = errorMapper;
    }

    @Override
    public void onError(Throwable e) {
        try {
            // If the mapper throws, downstream gets a CompositeException that holds the mapper's
            // failure first and the original error second.
            downstream.onError(errorMapper.call(e));
        } catch (Throwable thr) {
            downstream.onError(new CompositeException(Arrays.asList(thr, e)));
         }
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }

    @Override
    public void onNext(Object o) {
        downstream.onNext(o);
    }
}
