package com.brivivel.android.app.mvp.events;

import rx.functions.Action1;

public final class ShowRegistrationClosed implements Action1<EventCardPresenter.View> {
    private final String organizerEmail;

    public ShowRegistrationClosed(String organizerEmail) {
        this.organizerEmail = organizerEmail;
    }

    @Override
    public void call(EventCardPresenter.View view) {
        view.onRegistrationClosed(organizerEmail);
    }
}
