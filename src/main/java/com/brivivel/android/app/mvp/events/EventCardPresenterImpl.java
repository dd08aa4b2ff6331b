/*
 * Drives an event card screen. init stores the navigation params and the starting event, and
 * subscribeToView then keeps loadedEvent in step with provider updates for that event id, pushing
 * each one to the view. A check-in first passes through the login flow (checkIn, then
 * handleLoginAction). From there it opens an event the user already checked into, asks for an
 * event code, or calls the provider's checkin. A join response from check-in or code verification
 * waits in joinResponse until openEvent consumes it, and innerSubscription holds at most one
 * pending operation, which detachView cancels.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.yheriatovych.reductor.Cursor;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventCardPresenterImpl extends BasePresenter<EventCardPresenter.View> implements EventCardPresenter {

    public final EventsProvider eventsProvider;
    public final UserProfileProvider userProfileProvider;
    public final SharedPreferences appSharedPreferences;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final FlowUtils flowUtils;
    public final KeenHelper keenHelper;

    /**
     * Holds the one in-flight login check, check-in or profile lookup; setting a new subscription
     * here unsubscribes the previous one.
     */
    public SerialSubscription innerSubscription;

    /**
     * Set by a successful check-in or by onCodeVerified and cleared inside openEvent; while it is
     * non-null, every event update reopens the event.
     */
    public EventJoinResponse joinResponse;

    public EventCardParams eventCardParams;

    /**
     * Starts as the event passed in the params and is replaced by each update that reaches the
     * view.
     */
    public Event loadedEvent;

    /**
     * Armed by checkinIfVerified; compareAndSet(true, false) in the profile stream disarms it, so
     * one arming triggers at most one automatic check-in.
     */
    public final AtomicBoolean autoCheckin = new AtomicBoolean();

    public EventCardPresenterImpl(@ForApplication SharedPreferences appSharedPreferences,
                                  Cursor<AppearanceSettings.Colors> appColorsCursor,
                                  EventsProvider eventsProvider,
                                  UserProfileProvider userProfileProvider,
                                  FlowUtils flowUtils,
                                  KeenHelper keenHelper) {
        this.flowUtils = flowUtils;
        this.userProfileProvider = userProfileProvider;
        this.appSharedPreferences = appSharedPreferences;
        this.appColorsCursor = appColorsCursor;
        this.eventsProvider = eventsProvider;
        this.keenHelper = keenHelper;
        this.innerSubscription = new SerialSubscription();
    }

    @Override
    public void subscribeToView(EventCardPresenter.View view, CompositeSubscription viewSubscription) {
        view.setAppColors(appColorsCursor.getState());
        // Without init there is no event id to filter on, so neither stream is subscribed.
        if (eventCardParams != null) {
            // startWith(loadedEvent) makes the view render the current event at once, before the
            // provider emits; distinct drops any event equal to one already delivered on this
            // subscription.
            viewSubscription.add(

                    eventsProvider.getEventsUpdates()
                    .flatMap(events -> Observable.from(events))
                    .filter(event -> event.id().equals(eventCardParams.eventId()))
                    .startWith(loadedEvent)
                    .map(this::processCardFeatures)
                    .distinct()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        loadedEvent = event;
                        withView(view1 -> view1.onEventReceived(loadedEvent));
                        // A join response that arrived before this update, for example from
                        // onCodeVerified, is consumed by reopening the event here.
                        if (joinResponse != null) {
                            openEvent(event, true);
                        }
                    })
            );

            // Auto check-in runs with followLink false, so an unfinished login does not send the
            // user to a login screen.
            viewSubscription.add(userProfileProvider.profileUpdates()
                    .filter(userProfile ->
                            userProfile != null
                             && userProfile.verified() == ProfileUtils.EmailVerified.verified
                             && autoCheckin.compareAndSet(true, false))
                    .subscribe(profile -> checkIn(false))
            );
        }
    }

    /**
     * Calls postParseValidate on every featured feature before the event reaches the view; it
     * returns the same instance.
     */
    private Event processCardFeatures(Event event) {
        for (Feature feature : event.card().featuredFeatures()) {
            feature.postParseValidate();
        }
        return event;
    }

    @Override
    public void buyTickets() {
        if (loadedEvent != null) {
            withView(view -> view.onBuyTickets(loadedEvent.card().buttonLink()));
        }
    }

    @Override
    public void checkIn(boolean followLink) {
        // Before an event is loaded, a check-in request is ignored.
        if (loadedEvent != null) {

            // Replacing innerSubscription cancels any earlier check-in step still pending.
            innerSubscription.set(

                    flowUtils.loginActionRequired()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            action -> {
                                handleLoginAction(followLink, action);
                            }
                            ,
                            error -> withView(new ShowCheckInError(error))));
        }
    }

    @Override
    public void init(EventCardParams eventCardParams) {
        this.eventCardParams = eventCardParams;
        this.loadedEvent = eventCardParams.event();
    }

    @Override
    public void openLocation() {
        EventCard card = loadedEvent.card();
        // Locale.US keeps a dot as the decimal mark; lat 52.5 and lng 13.4 give
        // "geo:52.500000,13.400000" because %f prints six decimals.
        final String uriBegin = String.format(Locale.US, "geo:%f,%f", card.lat(), card.lng());
        String query = card.venue();
        final String encodedQuery = Uri.encode(query);
        // For venue "Hall A" this gives "geo:52.500000,13.400000?q=Hall%20A&z=16", with the venue
        // percent-encoded and the zoom fixed at 16.
        String uriString = String.format(Locale.US, "%s?q=%s&z=%s", uriBegin, encodedQuery, "16");
        final Uri uri = Uri.parse(uriString);

        withView(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.onOpenLocation(intent);
        });
    }

    @Override
    public void openOrganization() {
        if (loadedEvent != null) {
            withView(view -> view.onOpenOrganization(loadedEvent.organization()));
        }
    }

    @Override
    public void ignoreEvent() {
        if (loadedEvent != null) {
            eventsProvider.ignore(loadedEvent);
        }
    }

    @Override
    public void checkinIfVerified() {
        // Only arms the flag; the check-in itself runs when the profile stream next reports a
        // verified email.
        autoCheckin.set(true);
    }

    private void handleLoginAction(boolean followLink, FlowUtils.LoginAction action) {
        // Only a completed login leads to opening, a code prompt or a check-in.
        if (FlowUtils.loginComplete(action)) {

            // A user already checked in is not registered again, so the event opens with
            // isRegistration false.
            if (loadedEvent.attendee() != null && loadedEvent.attendee().checkedIn()) {
                //already attending event - open
                openEvent(loadedEvent, false);

            } else if (loadedEvent.card().codeRequired() && eventCardParams.providedEventCode() == null) {
                //-- request code first
                withView(view -> view.onEventCodeRequested(loadedEvent));

            } else {
                //-- check-in
                performCheckIn(!loadedEvent.attended());
            }

        } else if (followLink) {

            // When login is incomplete, the view gets the login action only if followLink is set;
            // otherwise the call does nothing.
            withView(new ShowLoginAction(action));
        }
    }

    @Override
    public void onCodeVerified(EventJoinResponse joinResponse) {
        // Kept so that openEvent can pass its suggested fields to the view.
        this.joinResponse = joinResponse;
        if (loadedEvent != null) {
            openEvent(loadedEvent, true);
        }
    }

    private void performCheckIn(final boolean isRegistration) {
        // The progress indicator is shown here; doOnEach hides it on the result, on an error or on
        // completion.
        withView(EventCardPresenter.View::onShowProgress);

        innerSubscription.set(

                eventsProvider.checkin(loadedEvent, eventCardParams.providedEventCode()).observeOn(AndroidSchedulers.mainThread()).doOnEach(notification -> {
                    withView(EventCardPresenter.View::onHideProgress);
                }).subscribe(joinResponse -> {
                            // Stored before openEvent, which reads the suggested fields and then
                            // clears the field.
                            this.joinResponse = joinResponse;
                            openEvent(loadedEvent, isRegistration);
                        },
                        RxUtils.handleRpcError(
                                rpcError -> {
                                    // handleCheckInError returns whether it handled the error
                                    // itself.
                                    return handleCheckInError(rpcError);
                                },
                                rpcError -> withView(new ShowCheckInRpcError(rpcError)))
                )
        );
    }

    private boolean handleCheckInError(RpcError error) {
        // Code -32603 with either of these two messages is treated as registration closed.
        if (error.code == -32603 && ("Registration is closed".equals(error.message) || "Permission denied".equals(error.message))) {
            notifyRegistrationClosed(error);
            return true;
        }
        // Code -32610 with this message starts the email-verification prompt.
        if (error.code == -32610 && "Email verification required".equals(error.message)) {
            notifyEmailVerificationRequired();
            return true;
        }
        return false;
    }

    private void notifyEmailVerificationRequired() {
        // The lookup stays on innerSubscription and notifies the view on each profile update until
        // another operation replaces it.
        innerSubscription.set(userProfileProvider
                .profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                            // Takes the email from the profile's social map under the key
                            // "brivivel".
                            withView(view -> view.onEmailVerificationRequired((String) profile.social().get("brivivel")));
                        }
                        ,
                        throwable -> withView(new ShowEmailVerificationError(throwable))
                )
        );

    }

    private void notifyRegistrationClosed(RpcError error) {
        final JsonNode payload = error.payload;
        // With no payload, or a payload without organizerEmail, the view receives an empty string.
        String email = payload != null
                ? payload.path("organizerEmail").asText("") : "";
        withView(new ShowRegistrationClosed(email));
    }

    private void openEvent(Event event, boolean isRegistration) {
        // Everything below runs only while a view is attached, so with no view the pending
        // joinResponse is not consumed.
        withView(view -> {
            // The field is read and cleared first, so the suggested fields reach the view once for
            // each join response.
            final Map<String, String> preparedFields = joinResponse != null ? joinResponse.suggestedFields() : null;
            joinResponse = null;
            Utils.eventOpened(event.id(), appSharedPreferences);
            String eventName = event.card().name();
            Logbook.CAPTAIN_LOG.logEventCheckIn(eventName);
            // The logged open source differs between a fresh registration and reopening.
            if (isRegistration)
                Logbook.CAPTAIN_LOG.logEventOpen("event_card_checked_in");
            else
                Logbook.CAPTAIN_LOG.logEventOpen("event_card");

            keenHelper.reportCheckin(event.id(), isRegistration);
            view.onOpenEvent(event, isRegistration);
            // The profile update is requested only when the join response carried at least one
            // suggested field.
            if (preparedFields != null && !preparedFields.isEmpty()) {
                view.onUpdateUserProfile(preparedFields);
            }
        });
    }


    @Override
    public void detachView() {
        // Cancels any pending inner operation before the base class detaches the view.
        innerSubscription.set(Subscriptions.empty());
        super.detachView();
    }
}
