/*
 * Stateless Func1 singleton: it casts the input to Boolean, passes it to
 * BaseMainActivity.checkForceLogin and returns the fixed key "force_login". A non-Boolean input
 * throws ClassCastException.
 */
package app.main;

import com.brivivel.android.app.activities.BaseMainActivity;

import rx.functions.Func1;

public final class ForceLoginFunction implements Func1 {
    public static final ForceLoginFunction INSTANCE = new ForceLoginFunction();

    private ForceLoginFunction() {
    }

    @Override public final Object call(Object o) {
        BaseMainActivity.checkForceLogin((Boolean) o);
        return "force_login";
    }
}
