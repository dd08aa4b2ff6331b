/*
 * Defers a login action until a presenter view is available: the handler captures the action at
 * construction and hands it to whichever view it is later called with.
 */
package app.mvp.attendees.actions;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.utils.FlowUtils;

import rx.functions.Action1;

public final class LoginActionHandler implements Action1<AttendeesPresenter.View> {

    private final FlowUtils.LoginAction loginAction;

    public LoginActionHandler(FlowUtils.LoginAction loginAction) {
        this.loginAction = loginAction;
    }

    @Override
    public void call(AttendeesPresenter.View view) {
        view.handleLoginAction(loginAction);
    }
}
