/*
 * Casts an object to a typed list without checking its elements; a non-list input throws
 * ClassCastException. One shared instance serves every element type.
 */
package app.notifications.transforms;

import java.util.List;

import rx.functions.Func1;

@SuppressWarnings("unchecked")
public final class ListCastFunc<T> implements Func1<Object, List<T>> {
    public static final ListCastFunc INSTANCE = new ListCastFunc();

    private ListCastFunc() {}

    @Override
    public List<T> call(Object list) {
        return (List<T>) list;
    }
}
