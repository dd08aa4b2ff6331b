/*
 * Checks that opening a feature from an event's drawer, and tapping the schedule's now button,
 * each post an event to the local backend's Keen endpoint. keenEvent polls the backend store's
 * recorded events until one matches a predicate, then returns the first match.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

/** Analytics: the app's Keen events and the actions of its Logbook reach the stand-in's /keen. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** The app's Keen client takes the events' address when the app starts: the stand-in runs before. */
    @BeforeClass
    public static void backend() {
        // startBackend starts the server only on its first call and sets the address properties
        // each time, so calling it again below returns the same server.
        AppDriver.startBackend();
    }

    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    static ObjectNode keenEvent(Predicate<ObjectNode> which) {
        // Events arrive asynchronously, so this polls for up to ten seconds while idling the main
        // looper before the match is fetched.
        AppDriver.waitFor("the Keen event", () -> AppDriver.startBackend().store.keenEvents.stream().anyMatch(which));
        return AppDriver.startBackend().store.keenEvents.stream().filter(which).findFirst().get();
    }

    @Test
    public void aFeatureOpenedFromTheDrawerIsReportedToKeen() {
        Activity agenda = AppDriver.openFeature("ev-summit", "Agenda");
        ObjectNode event = keenEvent(e -> "root".equals(e.path("action").asText()) && "summit-agenda".equals(e.path("objectId").asText()));
        // Joining the three fields puts all of them into one assertion message when any differs.
        assertEquals("brivivel-builder-demo|ev-summit|feature-schedule", event.path("collection").asText() + "|"
                + event.path("event").asText() + "|" + event.path("objectType").asText());

        // The now button is the action view of a toolbar menu item, reached through the pager
        // fragment's controller; tap checks that it is on screen and labelled before clicking.
        Toolbar toolbar = ((SchedulePagerFragment) AppDriver.content(agenda)).nowButtonViewController.vToolbar;
        AppDriver.tap(toolbar.getMenu().findItem(R.id.menu_scroll_now).getActionView());
        // Only the wait asserts here: keenEvent times out unless a logbook event with this action
        // arrives.
        keenEvent(e -> "logbook".equals(e.path("collection").asText()) && "schedule_now_button_click".equals(e.path("action").asText()));
    }
}
