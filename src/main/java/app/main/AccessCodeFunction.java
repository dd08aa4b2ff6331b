/*
 * Stateless Func1 singleton: it casts its input to Boolean, hands it to
 * BaseMainActivity.checkAccessCode and emits the fixed key "access_code". A non-Boolean input
 * throws ClassCastException.
 */
package app.main;

import com.brivivel.android.app.activities.BaseMainActivity;

import rx.functions.Func1;

public final class AccessCodeFunction implements Func1 {
    public static final AccessCodeFunction INSTANCE = new AccessCodeFunction();

    private AccessCodeFunction() {
    }

    @Override public final Object call(Object o) {
        BaseMainActivity.checkAccessCode((Boolean) o);
        return "access_code";
    }
}
