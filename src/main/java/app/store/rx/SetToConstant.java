/*
 * A stateless function that ignores any set it gets and returns an empty Observable, through one
 * shared singleton instance.
 */
package app.store.rx;

import com.github.andrewoma.dexx.collection.Set;

import rx.functions.Func1;
import rx.Observable;

public final class SetToConstant implements Func1<Set, Observable<Object>> {
    public static final SetToConstant INSTANCE = new SetToConstant();

    private SetToConstant() {
    }

    @Override
    public Observable<Object> call(Set setOfActions) {
        return Observable.empty();
    }
}
