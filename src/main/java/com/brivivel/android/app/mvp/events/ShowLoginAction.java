package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.utils.FlowUtils;

import rx.functions.Action1;

public final class ShowLoginAction implements Action1<EventCardPresenter.View> {
    private final FlowUtils.LoginAction action;

    public ShowLoginAction(FlowUtils.LoginAction action) {
        this.action = action;
    }

    @Override
    public void call(EventCardPresenter.View view) {
        view.onCompleteProfileRequired(action);
    }
}
