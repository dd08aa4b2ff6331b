package com.brivivel.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.utils.IntentUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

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

    /** Opens the summit from the app's start and its agenda from the drawer, once its sessions show. */
    static Activity openSummitAgenda() {
        AppDriver.launch();
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));
        AppDriver.waitFor("the agenda in the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), "Agenda"));
        Activity agenda = AppDriver.clickText(event, event.findViewById(R.id.navigation_view), "Agenda");
        AppDriver.waitFor("the sessions", () -> AppDriver.shows(agenda, "Reactive Android"));
        return agenda;
    }

    @Test
    public void theAgendaShowsTheSessionsOfEachDay() {
        Activity agenda = openSummitAgenda();
        assertTrue(AppDriver.content(agenda) instanceof SchedulePagerFragment);
        AppDriver.waitFor("the first day's sessions", () -> AppDriver.shows(agenda, "Opening keynote"));
        assertTrue(AppDriver.shows(agenda, "Designing for crowds") && AppDriver.shows(agenda, "Closing panel"));
    }

    @Test
    public void aSessionOpensWithItsDetails() {
        Activity agenda = openSummitAgenda();

        Activity session = AppDriver.clickText(agenda, "Reactive Android");
        assertTrue(AppDriver.content(session) instanceof SessionFragment);
        assertTrue(AppDriver.shows(session, "Room 2") && AppDriver.shows(session, "Developer")
                && AppDriver.shows(session, "Ben Okafor"));
    }

    @Test
    public void theAgendaFiltersByTrack() {
        Activity agenda = openSummitAgenda();
        Toolbar toolbar = AppDriver.content(agenda).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        Activity filters = AppDriver.follow(agenda);
        assertTrue(AppDriver.content(filters) instanceof ScheduleFiltersFragment);
        assertFalse(filters.findViewById(R.id.apply_button).isEnabled());

        AppDriver.clickText(filters, "Developer");
        AppDriver.click(filters, R.id.reset_button);
        assertFalse(filters.findViewById(R.id.apply_button).isEnabled());
        AppDriver.clickText(filters, "Developer");
        Activity results = AppDriver.click(filters, R.id.apply_button);
        assertTrue(AppDriver.shows(results, "Reactive Android"));
        assertFalse(AppDriver.shows(results, "Opening keynote"));
    }

    @Test
    public void aSessionIsFavouritedAndItsSpeakerFollowedOnTheBackend() {
        Activity agenda = openSummitAgenda();
        Activity session = AppDriver.clickText(agenda, "Reactive Android");
        clickFabButton(session, session.getString(R.string.add_to_favorites));
        AppDriver.waitFor("the favourite on the stand-in", () -> savedOnBackend("session:ses-rx"));

        View speaker = AppDriver.find(session.getWindow().getDecorView(), "Ben Okafor");
        while (speaker.findViewById(R.id.bookmark_button) == null) {
            speaker = (View) speaker.getParent();
        }
        speaker.findViewById(R.id.bookmark_button).performClick();
        AppDriver.waitFor("the follow on the stand-in", () -> savedOnBackend("follow:spk-ben"));

        clickFabButton(session, session.getString(R.string.remove_from_favorites));
        AppDriver.waitFor("the favourite removed on the stand-in", () -> !savedOnBackend("session:ses-rx"));
    }

    @Test
    public void favouritesKeptOnTheBackendAreReadBackWhenTheSchedulePullsThem() throws Exception {
        Store.Profile rita = AppDriver.verifiedProfile("rita@example.org", "Rita");
        ObjectNode favourite = (ObjectNode) new ObjectMapper().readTree("{\"id\": \"session:ses-keynote\", \"type\": \"schedule\","
                + " \"ownerId\": \"\", \"timestamp\": 0, \"hidden\": {\"status\": false},"
                + " \"attrs\": {\"event\": \"ev-summit\", \"session\": \"ses-keynote\", \"reminder\": 0}}");
        favourite.put("rev", AppDriver.backend.store.nextRev());
        AppDriver.backend.store.apps.get("brivivel-builder-demo").briefcases.put("profile:" + rita.id, new ArrayList<>(List.of(favourite)));
        AppDriver.logIn(AppDriver.launch(), "rita@example.org", "demo1234");

        Activity agenda = openSummitAgenda();
        Activity schedule = AppDriver.click(agenda, R.id.fab);
        assertFalse(AppDriver.shows(schedule, "Opening keynote"));
        SwipeRefreshLayout pull = schedule.findViewById(R.id.swipe_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        AppDriver.waitFor("the favourite read back", () -> AppDriver.shows(schedule, "Opening keynote"));
    }

    /** Clicks the button of the details' floating action menu that has the label. */
    static void clickFabButton(Activity screen, String label) {
        FloatingActionMenu menu = screen.findViewById(R.id.menu_fab);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                AppDriver.idle();
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no button '" + label + "' in the menu");
    }

    /** Whether the stand-in holds a shown briefcase item with the id, for any user. */
    static boolean savedOnBackend(String briefcaseId) {
        return AppDriver.backend.store.apps.values().stream()
                .flatMap(app -> app.briefcases.values().stream())
                .flatMap(List::stream)
                .anyMatch(item -> item.path("id").asText().equals(briefcaseId) && !item.path("hidden").path("status").asBoolean());
    }
}
