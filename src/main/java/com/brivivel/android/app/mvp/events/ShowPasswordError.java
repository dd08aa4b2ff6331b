package com.brivivel.android.app.mvp.events;

import rx.functions.Action1;

public final class ShowPasswordError implements Action1<EventCodePresenter.View> {
    private final Throwable error;

    public ShowPasswordError(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(EventCodePresenter.View view) {
        view.onEventLookupError(error);
    }
}
