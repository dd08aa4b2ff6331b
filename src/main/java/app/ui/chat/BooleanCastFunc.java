/*
 * Casts each emitted object to Boolean; a value of another type throws ClassCastException.
 */
package app.ui.chat;

import rx.functions.Func1;

public final class BooleanCastFunc implements Func1<Object, Boolean> {

    public static final BooleanCastFunc instance = new BooleanCastFunc();

    private BooleanCastFunc() {}

    @Override
    public Boolean call(Object o) {
        return (Boolean) o;
    }
}
