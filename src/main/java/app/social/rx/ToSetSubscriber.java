package app.social.rx;

import com.brivivel.android.app.utils.rx.OperatorToObservableSet;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import l.d.b.c_2;

import rx.Subscriber;

public class ToSetSubscriber extends Subscriber {
    public boolean completed = false;

    public final Subscriber downstream;
    public final c_2 consumer;
    public Set buffer = new LinkedHashSet();

    public ToSetSubscriber(OperatorToObservableSet operatorToObservableSet, c_2 consumer, Subscriber downstream) {
        this.consumer = consumer;
        this.downstream = downstream;
    }

    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    }

    @Override
    public void onCompleted() {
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
            consumer.a(items);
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
