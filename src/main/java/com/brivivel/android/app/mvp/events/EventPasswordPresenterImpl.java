/*
 * Verifies an event code by calling the provider's checkin with the event from FindEventParams and
 * the code entered. Success goes to the view as ShowPasswordSuccess. RPC errors whose message
 * marks a missing event or invalid code become onEventNotFound, and the rest go out as
 * ShowPasswordError. subscribeToView must run before findEvent, because it creates
 * innerSubscription.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class EventPasswordPresenterImpl extends BasePresenter<EventCodePresenter.View> implements EventCodePresenter.EventPasswordPresenter {

    public final EventsProvider eventsProvider;

    public SerialSubscription innerSubscription;

    public EventPasswordPresenterImpl(EventsProvider eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public void subscribeToView(EventCodePresenter.View o, CompositeSubscription viewSubscription) {
        // The cast throws ClassCastException if the attached view is not a ViewPassword.
        EventCodePresenter.ViewPassword view = (EventCodePresenter.ViewPassword) o;
        initInnerSubscription(viewSubscription);
    }

    public void initInnerSubscription(CompositeSubscription viewSubscription) {

        // A fresh SerialSubscription is added to the view subscription, so unsubscribing the view
        // cancels a pending lookup.
        this.innerSubscription = new SerialSubscription();
        viewSubscription.add(innerSubscription);
    }

    @Override
    public void findEvent(FindEventParams findEventParams, String code) {
        // A new lookup replaces and cancels any lookup still pending.
        innerSubscription.set(

                eventsProvider.checkin(findEventParams.event(), code).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        eventJoinResponse -> withView(new ShowPasswordSuccess(eventJoinResponse)),
                        RxUtils.handleRpcError(
                                rpcError -> processRpcError(rpcError),
                                error -> withView(new ShowPasswordError(error)))
                )
        );
    }

    private boolean processRpcError(RpcError rpcError) {
        // Both messages are shown as "event not found"; returning true marks the error as handled
        // here.
        if ("Permission denied".equals(rpcError.message) || "Invalid Brivivel App event code".equals(rpcError.message)) {
            withView(EventCodePresenter.View::onEventNotFound);
            return true;
        }
        return false;
    }
}
