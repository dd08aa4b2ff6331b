/*
 * Drives the app's events screens from launch to result under Robolectric, through AppDriver and
 * the in-memory Store that AppDriver.startBackend exposes. Most tests first seed or edit the
 * store, then launch the main activity and usually log in, and then tap through views. Each test
 * waits until the screens or the store reach the expected state. Attendee entries are made by
 * deep-copying an existing attendee node and overwriting its id, profile and check-in flag, so
 * every other field keeps a valid value. Confirmation dialogs are read through ShadowDialog after
 * an idle pass.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** The events jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** Runs what the last click left on the main looper (ButterKnife enables clicks again there, for all tests). */
    @After
    public void settle() {
        // Because this is an @After method it also runs after a test whose assertion failed, so no
        // test leaves its screens open for the next.
        AppDriver.closeScreens();
    }

    /**
     * Sections fill asynchronously, so the test waits only until the user's section shows the
     * summit and then reads all four sections directly.
     */
    @Test
    public void theEventsHomeSortsTheUsersFeaturedUpcomingAndPastEvents() {
        Store store = AppDriver.startBackend().store;
        // The app id and the event ids are the keys under which the store holds the seeded events;
        // the same keys recur throughout the tests.
        Store.Event summit = store.apps.get("brivivel-builder-demo").events.get("ev-summit");
        // The profile is created in the store before launch, and logIn below uses its address with
        // the password used in every test.
        Store.Profile lea = AppDriver.verifiedProfile("lea@example.org", "Lea");
        checkedInAtSummit(summit, lea);
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "lea@example.org", "demo1234");
        AppDriver.waitFor("the user's events", () -> AppDriver.shows(main.findViewById(R.id.your_events), "Brivivel Summit"));

        assertEquals(Arrays.asList("Brivivel Summit", "Event Tech Expo"), names(main, R.id.featured_events));
        assertEquals(Arrays.asList("Brivivel Summit"), names(main, R.id.your_events));
        assertEquals(Arrays.asList("Event Tech Expo"), names(main, R.id.upcoming_events));
        assertEquals(Arrays.asList("Winter Meetup"), names(main, R.id.past_events));
    }

    @Test
    public void yourEventsListsTheUsersEventsAndChecksOutOfOne() {
        Store store = AppDriver.startBackend().store;
        Store.Event summit = store.apps.get("brivivel-builder-demo").events.get("ev-summit");
        Store.Profile kai = AppDriver.verifiedProfile("kai@example.org", "Kai");
        checkedInAtSummit(summit, kai);
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "kai@example.org", "demo1234");

        // clickText returns the activity the drawer entry leads to; it must hold the plain events
        // list, not the events home.
        Activity list = AppDriver.clickText(main, main.findViewById(R.id.navigation_view), "Your events");
        assertTrue(AppDriver.content(list) instanceof EventsFragment);
        AppDriver.waitFor("the user's event", () -> AppDriver.shows(list, "Brivivel Summit"));
        // The expo must be absent because the profile attends only the summit.
        assertFalse(AppDriver.shows(list, "Event Tech Expo"));
        AppDriver.tap(list.findViewById(R.id.event_card_checkout));
        // idle runs the tap's queued work, so the confirmation dialog exists before
        // getLatestDialog reads it.
        AppDriver.idle();
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The wait ends only once both hold: the store has dropped the attendee and the list no
        // longer shows the summit, so updating just one side keeps it waiting.
        AppDriver.waitFor("the check-out", () -> summit.attendeeOf(kai.id) == null && !AppDriver.shows(list, "Brivivel Summit"));
    }

    @Test
    public void theDrawerOpensAnEventHappeningNowAndLeadsBackToTheEventsToOpenAnother() {
        Store.Event meetup = AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-meetup");
        // putIfAbsent leaves any entry already stored under that key untouched; otherwise the
        // seeded profile gains a meetup attendee cloned from another one with a new id.
        meetup.attendees.putIfAbsent("att-meetup-anna", meetup.attendeeOf("prof-ben").deepCopy().put("id", "att-meetup-anna")
                .put("profile", "prof-anna"));
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "anna@example.org", "demo1234");
        // The drawer lists the summit as the event happening now once the login has loaded the
        // user's events.
        AppDriver.waitFor("the event happening now", () -> AppDriver.shows(main.findViewById(R.id.navigation_view), "Brivivel Summit"));

        Activity summit = AppDriver.clickText(main, main.findViewById(R.id.navigation_view), "Brivivel Summit");
        // eventId on the resulting MainActivity tells which event it opened.
        assertEquals("ev-summit", ((MainActivity) summit).eventId);
        Activity events = AppDriver.click(summit, R.id.back_to_events_list_view);
        assertTrue(AppDriver.content(events) instanceof EventsHomeFragment);
        // The home loads its lists again, so the test waits for the meetup before tapping it.
        AppDriver.waitFor("the events", () -> AppDriver.shows(events, "Winter Meetup"));
        Activity other = AppDriver.clickText(events, "Winter Meetup");
        assertEquals("ev-meetup", ((MainActivity) other).eventId);
    }

    /** The event names that a section of the events home shows, in order. */
    private static List<String> names(Activity main, int section) {
        List<String> names = new ArrayList<>();
        for (String text : AppDriver.texts(main.findViewById(section))) {
            // Only the three seeded names count, each once, in view order; for example texts
            // [Brivivel Summit, a date, Brivivel Summit, Event Tech Expo] give [Brivivel Summit,
            // Event Tech Expo].
            if (Arrays.asList("Brivivel Summit", "Event Tech Expo", "Winter Meetup").contains(text) && !names.contains(text)) {
                names.add(text);
            }
        }
        return names;
    }

    @Test
    public void anEventsCardRegistersTheUserWhoThenEntersTheEvent() {
        Store.Event expo = AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-expo");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "ben@example.org", "demo1234");

        Activity card = AppDriver.clickText(main, "Event Tech Expo");
        assertTrue(AppDriver.content(card) instanceof EventCardFragment);
        // clickThenNext taps check-in and returns the activity started after it, which must be the
        // expo's timeline.
        Activity event = AppDriver.clickThenNext(card, R.id.button_check_in);

        assertTrue(event instanceof MainActivity);
        assertEquals("ev-expo", ((MainActivity) event).eventId);
        assertTrue(AppDriver.content(event) instanceof TimeLineFragment);
        // path and asBoolean turn a missing is_checked_in field into false, so the assertion fails
        // rather than throws; a missing attendee entry would still throw on null.
        assertTrue(expo.attendeeOf("prof-ben").path("is_checked_in").asBoolean());
    }

    @Test
    public void theEventCardExplainsAClosedRegistrationAndAMissingEmailVerification() {
        Store store = AppDriver.startBackend().store;
        Store.Profile gus = AppDriver.verifiedProfile("gus@example.org", "Gus");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "gus@example.org", "demo1234");

        Activity meetup = AppDriver.clickText(main, "Winter Meetup");
        // Check-in on the meetup is expected to be refused with a dialog rather than to register
        // the user.
        AppDriver.tap(meetup.findViewById(R.id.button_check_in));
        AppDriver.waitFor("the closed registration", () -> AppDriver.dialogTexts().contains("Private event"));
        // anyMatch with contains lets the contact address sit inside a longer message.
        assertTrue(AppDriver.dialogTexts().stream().anyMatch(text -> text.contains("hello@nordlicht.example")));

        // The stored profile JSON changes after login; the next check-in tap is expected to ask
        // for email confirmation instead.
        gus.json.put("verified", "unverified");
        Activity expo = AppDriver.clickText(main, "Event Tech Expo");
        AppDriver.tap(expo.findViewById(R.id.button_check_in));
        AppDriver.waitFor("the verification request", () -> AppDriver.dialogTexts().contains("Email confirmation caption"));
        // The refused check-in must leave no attendee entry for the profile at the expo.
        assertTrue(store.apps.get("brivivel-builder-demo").events.get("ev-expo").attendeeOf(gus.id) == null);
    }

    @Test
    public void theDrawerChecksTheUserOutOfAnEventHappeningNow() {
        Store store = AppDriver.startBackend().store;
        Store.Event summit = store.apps.get("brivivel-builder-demo").events.get("ev-summit");
        Store.Profile hal = AppDriver.verifiedProfile("hal@example.org", "Hal");
        checkedInAtSummit(summit, hal);
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "hal@example.org", "demo1234");
        RecyclerView drawer = main.findViewById(R.id.navigation_view);
        AppDriver.waitFor("the event in the drawer", () -> AppDriver.shows(drawer, "Brivivel Summit"));

        // Only the drawer's attached child views are scanned, and within the row showing the
        // summit its own checkout button is tapped, so that row has to be laid out.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (AppDriver.shows(drawer.getChildAt(i), "Brivivel Summit")) {
                AppDriver.tap(drawer.getChildAt(i).findViewById(R.id.checkout));
            }
        }
        AppDriver.idle();
        // The positive button confirms the check-out; the cast expects the latest dialog to be an
        // AndroidX AlertDialog.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        AppDriver.waitFor("the check-out", () -> summit.attendeeOf(hal.id) == null && !AppDriver.shows(drawer, "Brivivel Summit"));
    }

    @Test
    public void theEventCardOpensItsTicketPageInTheBrowser() throws Exception {
        Activity main = AppDriver.launch();
        Activity card = AppDriver.clickText(main, "Event Tech Expo");

        AppDriver.tap(card.findViewById(R.id.button_buy_tickets));

        // Robolectric records the started intent instead of resolving it, so the browser's intent
        // is read back rather than opened.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link must be the server's base URL followed by /tickets/ and the event id.
        assertEquals(AppDriver.startBackend().baseUrl() + "/tickets/ev-expo", browser.getDataString());
        // The page is then fetched over the network, and try-with-resources closes the stream even
        // when the assertion fails.
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Tickets: Event Tech Expo"));
        }
    }

    @Test
    public void theEventCardOpensTheVenueInAMapAndTheOrganiserWithItsEvents() {
        // the organiser's meetup has no coordinates: its card still shows its venue and address
        ObjectNode meetup = (ObjectNode) AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-meetup").json.path("card");
        // Zeroing the meetup's card coordinates gives an event without a location; the finally
        // block writes fixed coordinates back, so the change does not outlast this test even when
        // an assertion fails.
        meetup.put("lat", 0).put("lng", 0);
        try {
            Activity main = AppDriver.launch();
            Activity card = AppDriver.clickText(main, "Event Tech Expo");

            AppDriver.tap(card.findViewById(R.id.clickable_frame));
            Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            // The geo URI carries latitude and longitude to six decimals, a q= query with the
            // venue name encoded (a space becomes %20) and zoom 16.
            assertEquals("geo:52.321300,9.807200?q=Messe%20Nord&z=16", map.getDataString());

            // The organiser's name on the card opens the organisation's card, which lists its
            // events including the expo itself.
            Activity organiser = AppDriver.click(card, R.id.text_event_organizer);
            assertTrue(AppDriver.content(organiser) instanceof OrganizationCardFragment);
            AppDriver.waitFor("the organiser's events", () -> AppDriver.shows(organiser, "Winter Meetup"));
            assertTrue(AppDriver.shows(organiser, "Nordlicht Events") && AppDriver.shows(organiser, "Event Tech Expo"));
            Activity meetupCard = AppDriver.clickText(organiser, "Winter Meetup");
            assertTrue(AppDriver.content(meetupCard) instanceof EventCardFragment);
            // The venue name and the address must still show although the meetup's coordinates are
            // zero.
            AppDriver.waitFor("the venue", () -> AppDriver.shows(meetupCard, "Dock 4") && AppDriver.shows(meetupCard, "Am Dock 4, Bremen"));
        } finally {
            meetup.put("lat", 53.0793).put("lng", 8.8017);
        }
    }

    @Test
    public void theEventsSearchFindsEventsByNameAndSaysWhenNoneMatches() {
        Activity main = AppDriver.launch();
        Activity search = AppDriver.click(main, R.id.search);
        EditText query = search.findViewById(R.id.search_view_edit_text);

        AppDriver.type(query, "expo");
        // The expo must show and the meetup must be gone at the same time, so a list that still
        // holds unfiltered results keeps the wait going.
        AppDriver.waitFor("the matching event alone", () -> AppDriver.shows(search, "Event Tech Expo") && !AppDriver.shows(search, "Winter Meetup"));

        AppDriver.type(query, "zzz");
        // The expected text is built from the same string resource with the query filled in, so
        // the check follows any change to its wording.
        AppDriver.waitFor("the empty search", () -> AppDriver.shows(search, search.getString(R.string.no_results_found_for_s, "zzz")));

        AppDriver.type(query, "meetup");
        AppDriver.waitFor("the matching event", () -> AppDriver.shows(search, "Winter Meetup"));
        assertTrue(AppDriver.content(AppDriver.clickText(search, "Winter Meetup")) instanceof EventCardFragment);
    }

    @Test
    public void aPrivateEventIsFoundByItsCodeAndJoined() {
        Store store = AppDriver.startBackend().store;
        Store.Profile ida = AppDriver.verifiedProfile("ida@example.org", "Ida");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "ida@example.org", "demo1234");
        Activity reopened = AppDriver.launch(); // the drawer offers the code once the app knows of hidden events
        Activity find = AppDriver.clickText(reopened, reopened.findViewById(R.id.navigation_view), "Event code");
        FloatLabelEditText code = find.findViewById(R.id.event_code_text);

        AppDriver.type(code, "NORD-0");
        AppDriver.tap(find.findViewById(R.id.event_action));
        // getError may return null, and String.valueOf turns that into the text "null", which
        // never matches the resource, so the wait lasts until the error is set.
        AppDriver.waitFor("the wrong code's error", () -> find.getString(R.string.access_code_event_is_invalid).contentEquals(String.valueOf(code.getEditText().getError())));

        AppDriver.type(code, "nord-42"); // the code as a person types it: found and joined whatever its case
        // The accepted code leads to the hidden event's card, which clickThenNext returns.
        Activity card = AppDriver.clickThenNext(find, R.id.event_action);
        assertTrue(AppDriver.shows(card, "Partner Night"));
        Activity event = AppDriver.clickThenNext(card, R.id.button_check_in);
        assertEquals("ev-board-night", ((MainActivity) event).eventId);
        // The join must also show in the store as a checked-in attendee for the profile.
        assertTrue(store.apps.get("brivivel-builder-demo").events.get("ev-board-night").attendeeOf(ida.id).path("is_checked_in").asBoolean());
    }

    @Test
    public void anInvitedUserChecksInWithTheEventPassword() {
        Store store = AppDriver.startBackend().store;
        Store.Event night = store.apps.get("brivivel-builder-demo").events.get("ev-board-night");
        Store.Profile jo = AppDriver.verifiedProfile("jo@example.org", "Jo");
        // The invitation is an attendee entry for the new profile on the board night, cloned from
        // a summit attendee with is_checked_in set to false, so the event is offered but not yet
        // entered.
        night.attendees.put("att-night-jo", store.apps.get("brivivel-builder-demo").events.get("ev-summit").attendeeOf("prof-ben").deepCopy().put("id", "att-night-jo")
                .put("profile", jo.id).put("is_checked_in", false));
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "jo@example.org", "demo1234");
        AppDriver.waitFor("the invitation", () -> AppDriver.shows(main, "Partner Night"));

        Activity card = AppDriver.clickText(main, "Partner Night");
        // For an invited attendee who is not yet checked in, the check-in button opens a password
        // screen instead of entering the event.
        Activity password = AppDriver.click(card, R.id.button_check_in);
        FloatLabelEditText code = password.findViewById(R.id.event_code_text);
        AppDriver.type(code, "wrong");
        AppDriver.tap(password.findViewById(R.id.event_action));
        AppDriver.waitFor("the wrong password's error", () -> password.getString(R.string.access_code_event_is_invalid)
                .contentEquals(String.valueOf(code.getEditText().getError())));

        AppDriver.type(code, "NORD-42");
        AppDriver.tap(password.findViewById(R.id.event_action));
        // isFinishing turning true shows that the password screen accepted the code and is
        // closing.
        AppDriver.waitFor("the accepted password", password::isFinishing);
        // returnResult hands the finished screen's result back to the card, and follow then
        // returns the activity the card goes on to.
        AppDriver.returnResult(password, card);
        Activity event = AppDriver.follow(card);
        assertEquals("ev-board-night", ((MainActivity) event).eventId);
        assertTrue(night.attendeeOf(jo.id).path("is_checked_in").asBoolean());
    }

    /** Checks the profile in at the summit, which happens now. */
    private static void checkedInAtSummit(Store.Event summit, Store.Profile profile) {
        // Each entry is keyed and identified by att-summit- plus the profile id, e.g. profile p1
        // gives att-summit-p1, so a second call for one profile replaces the entry instead of
        // adding one. The deep copy keeps the clone's other fields apart from the entry it came
        // from.
        summit.attendees.put("att-summit-" + profile.id, summit.attendeeOf("prof-ben").deepCopy()
                .put("id", "att-summit-" + profile.id).put("profile", profile.id).put("is_checked_in", true));
    }
}
