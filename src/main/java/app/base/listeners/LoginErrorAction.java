/*
 * Stateless RxJava function that hands an error to the login fragment's static handler and returns
 * null.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;

import rx.functions.Func1;

public final class LoginErrorAction implements Func1<Throwable, Void> {

    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final LoginErrorAction instance = new LoginErrorAction();

    private LoginErrorAction() {}

    @Override
    public final Void call(Throwable throwable) {
        BaseLoginFragment.handleLoginError(throwable);
        return null;
    }
}
