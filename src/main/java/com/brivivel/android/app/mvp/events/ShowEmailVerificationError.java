package com.brivivel.android.app.mvp.events;

import rx.functions.Action1;

public final class ShowEmailVerificationError implements Action1<EventCardPresenter.View> {
    private final Throwable error;

    public ShowEmailVerificationError(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(EventCardPresenter.View view) {
        view.onCheckInFailed(error);
    }
}
