/*
 * Singleton RxJava function that casts its input to a dexx persistent List and returns the same
 * object; any other type throws ClassCastException.
 */
package app.rx;

import com.github.andrewoma.dexx.collection.List;

import rx.functions.Func1;

public final class CastToListFunc implements Func1 {
    public static final CastToListFunc INSTANCE = new CastToListFunc();

    private CastToListFunc() {
    }

    @Override
    public Object call(Object o) {
        return (List) o;
    }
}
