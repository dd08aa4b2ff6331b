/*
 * Discards every item, error and completion, so subscribing with it runs a stream without reacting
 * to anything it emits, and errors included.
 */
package app.social.rx;

import rx.Observer;

public final class EmptyObserver implements Observer<Object> {
    @Override
    public void onNext(Object o) {
        /* ignore */
    }

    @Override
    public void onError(Throwable e) {
        /* ignore */
    }

    @Override
    public void onCompleted() {
        /* ignore */
    }
}
