package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Looks a hidden event up by the code the user entered ({@code events.fetchByCode}).
 */
public class FindEventPresenterImpl extends BasePresenter<EventCodePresenter.View>
        implements EventCodePresenter.FindEventPresenter {

    public final RpcApi rpcApi;

    public SerialSubscription innerSubscription;

    public FindEventPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void subscribeToView(EventCodePresenter.View view, CompositeSubscription viewSubscription) {
        innerSubscription = new SerialSubscription();
        viewSubscription.add(innerSubscription);
    }

    @Override
    public void findEvent(FindEventParams findEventParams, String code) {
        innerSubscription.set(rpcApi.findEventByCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onEventResponse(code, response),
                        error -> withView(view -> view.onEventLookupError(error))));
    }

    private void onEventResponse(String code, FindEventResponse response) {
        if (response == null || response.event == null
                || response.status == FindEventResponse.Status.NOT_FOUND) {
            withView(EventCodePresenter.View::onEventNotFound);
            return;
        }
        withView(view -> {
            if (view instanceof EventCodePresenter.ViewFind) {
                ((EventCodePresenter.ViewFind) view).onEventFound(code, response.event);
            }
        });
    }
}
