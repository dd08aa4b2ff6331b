package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The events jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** Runs what the last click left on the main looper (ButterKnife enables clicks again there, for all tests). */
    @After
    public void settle() {
        AppDriver.idle();
    }

    @Test
    public void anEventsCardRegistersTheUserWhoThenEntersTheEvent() {
        Store.Event expo = AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-expo");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "ben@example.org", "demo1234");

        Activity card = AppDriver.clickText(main, "Event Tech Expo");
        assertTrue(AppDriver.content(card) instanceof EventCardFragment);
        Activity event = AppDriver.click(card, R.id.button_check_in);

        assertTrue(event instanceof MainActivity);
        assertEquals("ev-expo", ((MainActivity) event).eventId);
        assertTrue(AppDriver.content(event) instanceof TimeLineFragment);
        assertTrue(expo.attendeeOf("prof-ben").path("is_checked_in").asBoolean());
    }

    @Test
    public void theEventCardExplainsAClosedRegistrationAndAMissingEmailVerification() {
        Store store = AppDriver.startBackend().store;
        Store.Profile gus = store.createProfile("gus@example.org", "demo1234");
        gus.json.put("verified", "verified");
        gus.json.with("badge").with("attrs").put("name", "Gus Berg").put("firstName", "Gus");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "gus@example.org", "demo1234");

        Activity meetup = AppDriver.clickText(main, "Winter Meetup");
        meetup.findViewById(R.id.button_check_in).performClick();
        AppDriver.waitFor("the closed registration", () -> AppDriver.dialogTexts().contains("Private event"));
        assertTrue(AppDriver.dialogTexts().stream().anyMatch(text -> text.contains("hello@nordlicht.example")));

        gus.json.put("verified", "unverified");
        Activity expo = AppDriver.clickText(main, "Event Tech Expo");
        expo.findViewById(R.id.button_check_in).performClick();
        AppDriver.waitFor("the verification request", () -> AppDriver.dialogTexts().contains("Email confirmation caption"));
        assertTrue(store.apps.get("brivivel-builder-demo").events.get("ev-expo").attendeeOf(gus.id) == null);
    }

    @Test
    public void theDrawerChecksTheUserOutOfAnEventHappeningNow() {
        Store store = AppDriver.startBackend().store;
        Store.Event summit = store.apps.get("brivivel-builder-demo").events.get("ev-summit");
        Store.Profile hal = store.createProfile("hal@example.org", "demo1234");
        hal.json.put("verified", "verified");
        hal.json.with("badge").with("attrs").put("name", "Hal Dorn").put("firstName", "Hal");
        summit.attendees.put("att-summit-hal", summit.attendeeOf("prof-ben").deepCopy().put("id", "att-summit-hal")
                .put("profile", hal.id).put("is_checked_in", true));
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "hal@example.org", "demo1234");
        RecyclerView drawer = main.findViewById(R.id.navigation_view);
        AppDriver.waitFor("the event in the drawer", () -> AppDriver.shows(drawer, "Brivivel Summit"));

        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (AppDriver.shows(drawer.getChildAt(i), "Brivivel Summit")) {
                drawer.getChildAt(i).findViewById(R.id.checkout).performClick();
            }
        }
        AppDriver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.waitFor("the check-out", () -> summit.attendeeOf(hal.id) == null && !AppDriver.shows(drawer, "Brivivel Summit"));
    }

    @Test
    public void theEventCardOpensItsTicketLinkInTheBrowser() {
        Activity main = AppDriver.launch();
        Activity card = AppDriver.clickText(main, "Event Tech Expo");

        card.findViewById(R.id.button_buy_tickets).performClick();

        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tickets.example/expo", browser.getDataString());
    }
}
