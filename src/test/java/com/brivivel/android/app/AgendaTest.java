package com.brivivel.android.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agenda jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @After
    public void settle() {
        AppDriver.idle();
    }

    @Test
    public void theAgendaShowsTheSessionsOfEachDay() {
        AppDriver.launch();
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));
        AppDriver.waitFor("the agenda in the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), "Agenda"));

        Activity agenda = AppDriver.clickText(event, event.findViewById(R.id.navigation_view), "Agenda");
        assertTrue(AppDriver.content(agenda) instanceof SchedulePagerFragment);
        AppDriver.waitFor("the first day's sessions", () -> AppDriver.shows(agenda, "Opening keynote") && AppDriver.shows(agenda, "Reactive Android"));
        assertTrue(AppDriver.shows(agenda, "Designing for crowds") && AppDriver.shows(agenda, "Closing panel"));
    }

    @Test
    public void aSessionOpensWithItsDetails() {
        AppDriver.launch();
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));
        AppDriver.waitFor("the agenda in the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), "Agenda"));
        Activity agenda = AppDriver.clickText(event, event.findViewById(R.id.navigation_view), "Agenda");
        AppDriver.waitFor("the sessions", () -> AppDriver.shows(agenda, "Reactive Android"));

        Activity session = AppDriver.clickText(agenda, "Reactive Android");
        assertTrue(AppDriver.content(session) instanceof SessionFragment);
        assertTrue(AppDriver.shows(session, "Room 2") && AppDriver.shows(session, "Developer")
                && AppDriver.shows(session, "Ben Okafor"));
    }
}
