package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.EventJoinResponse;

import rx.functions.Action1;

public final class ShowPasswordSuccess implements Action1<EventCodePresenter.View> {
    private final EventJoinResponse joinResponse;

    public ShowPasswordSuccess(EventJoinResponse joinResponse) {
        this.joinResponse = joinResponse;
    }

    @Override
    public void call(EventCodePresenter.View view) {
        ((EventCodePresenter.ViewPassword) view).onEventFound(joinResponse);
    }
}
