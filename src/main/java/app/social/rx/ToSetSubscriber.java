/*
 * Collects the items of an upstream sequence into a set and, on completion, hands a copy to a
 * SingleDelayedProducer, which emits it once downstream requests it. Errors go straight
 * downstream, and duplicates collapse by set equality.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.OperatorToObservableSet;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Subscriber;
import rx.internal.producers.SingleDelayedProducer;

public class ToSetSubscriber extends Subscriber {
    public boolean completed = false;

    public final Subscriber downstream;
    public final SingleDelayedProducer consumer;
    public Set buffer = new LinkedHashSet();

    public ToSetSubscriber(OperatorToObservableSet operatorToObservableSet, SingleDelayedProducer consumer, Subscriber downstream) {
        this.consumer = consumer;
        this.downstream = downstream;
    }

    @Override
    public void onStart() {
        // Requests everything at once, because no item is passed on until upstream ends.
        request(Long.MAX_VALUE);
    }

    @Override
    public void onCompleted() {
        // The flag turns a repeated onCompleted into a no-op and stops onNext from buffering later
        // items.
        if(!completed) {
            completed = true;
            Set items;
            try {
                items = new HashSet(buffer);
            } catch (Throwable t) {
                downstream.onError(t);
                return;
            }
            buffer = null;
            consumer.setValue(items);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onNext(Object o) {
        if(!completed) {
            buffer.add(o);
        }
    }
}
