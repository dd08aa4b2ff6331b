/*
 * Declares the contract between an event card screen and its presenter. The screen calls the
 * presenter for each user action. The presenter answers through View with the event, progress,
 * places to open, and the outcome of a check-in, including the extra steps or errors that can stop
 * one.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Intent;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Map;

/**
 * The card of one event: register/check in (with a code if needed), buy tickets, open it.
 */
public interface EventCardPresenter extends Presenter<EventCardPresenter.View> {

    interface View extends ColoredAppView {
        void onEventReceived(Event event);

        void onOpenOrganization(EventOrganizer organizer);

        void onOpenLocation(Intent mapIntent);

        void onShowProgress();

        void onHideProgress();

        void onOpenEvent(Event event, boolean isNew);

        void onCheckInFailed(Throwable e);

        void onCompleteProfileRequired(FlowUtils.LoginAction action);

        void onEmailVerificationRequired(String organizerEmail);

        void onUpdateUserProfile(Map<String, String> required);

        void onEventCodeRequested(Event event);

        void onBuyTickets(String ticketsUrl);

        void onRegistrationClosed(String organizerEmail);
    }

    void init(EventCardParams eventCardParams);

    void buyTickets();

    void checkIn(boolean followLink);

    void checkinIfVerified();

    /**
     * Takes a join response of the same type that EventCodePresenter.ViewPassword receives once an
     * event password has been found.
     */
    void onCodeVerified(EventJoinResponse joinResponse);

    void openLocation();

    void openOrganization();

    void ignoreEvent();
}
