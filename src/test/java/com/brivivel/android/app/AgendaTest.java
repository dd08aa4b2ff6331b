/*
 * Robolectric tests of an event's agenda, each starting from the app's launch through AppDriver:
 * opening it, switching days, details, track filters, favourites and follows, reminders, ratings,
 * polls and recommendations. What the app sends is checked in the backend Store, mostly through
 * savedOnBackend, which looks for a shown briefcase item by id. Alarms and notifications are read
 * through Robolectric's shadows, and the main looper is idled or advanced wherever the screens
 * wait on time. The static helpers at the end open the summit's agenda, find the card around a
 * text, press a button of the floating action menu and query the Store.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The agenda jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /**
     * Runs after each test so no screen outlives it.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    /** Opens the summit from the app's start and its agenda from the drawer, once its sessions show. */
    static Activity openSummitAgenda() {
        // Waiting for one known session means callers get a screen whose list is already filled.
        Activity agenda = AppDriver.openFeature("ev-summit", "Agenda");
        AppDriver.waitFor("the sessions", () -> AppDriver.shows(agenda, "Reactive Android"));
        return agenda;
    }

    @Test
    public void theAgendaShowsTheSessionsOfEachDay() {
        Activity agenda = openSummitAgenda();
        // The content is the day pager, and the sessions named here all sit in its views.
        assertTrue(AppDriver.content(agenda) instanceof SchedulePagerFragment);
        AppDriver.waitFor("the first day's sessions", () -> AppDriver.shows(agenda, "Opening keynote"));
        assertTrue(AppDriver.shows(agenda, "Designing for crowds") && AppDriver.shows(agenda, "Closing panel"));
    }

    @Test
    public void changingDayInAScheduleThatHoldsTodayShowsTheNewDaysSessions() {
        // the summit's first day is today in its time zone (the stand-in's dates follow this machine's)
        ObjectNode agendaFeature = (ObjectNode) AppDriver.startBackend().store.apps.get("brivivel-builder-demo")
                .events.get("ev-summit").config.path("features").get(0);
        // The first two days are rewritten to today and tomorrow in the zone used here, before the
        // agenda opens, so the schedule holds the current day.
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Berlin"));
        ((ObjectNode) agendaFeature.path("days").get(0)).put("date", today.toString());
        ((ObjectNode) agendaFeature.path("days").get(1)).put("date", today.plusDays(1).toString());
        Activity agenda = openSummitAgenda();
        // The second day's session is already in the view tree but off screen, so it has no
        // visible rectangle.
        View secondDay = AppDriver.find(agenda.getWindow().getDecorView(), "Designing for crowds");
        assertFalse(secondDay.getGlobalVisibleRect(new Rect()));

        SchedulePagerTabStripView tabs = agenda.findViewById(R.id.tabs);
        long now = SystemClock.uptimeMillis();
        // Down and up at x = 1.5 tab widths hit the middle of the second tab, since the first
        // spans 0 to tabWidth and the second tabWidth to 2 × tabWidth; y is the strip's vertical
        // middle.
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tabs.tabWidth * 1.5f, tabs.getHeight() / 2f, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tabs.tabWidth * 1.5f, tabs.getHeight() / 2f, 0));
        AppDriver.frames(agenda); // the page slides over
        // After the slide the second day's session is visible.
        assertTrue(secondDay.getGlobalVisibleRect(new Rect()));
        // The label of the action back to the current date and time then shows on the screen.
        assertTrue(AppDriver.shows(agenda, agenda.getString(R.string.go_to_current_date_and_time)));
    }

    @Test
    public void aSessionOpensWithItsDetails() {
        Activity agenda = openSummitAgenda();

        Activity session = AppDriver.clickText(agenda, "Reactive Android");
        // A session's screen shows its room, track and speaker.
        assertTrue(AppDriver.content(session) instanceof SessionFragment);
        assertTrue(AppDriver.shows(session, "Room 2") && AppDriver.shows(session, "Developer")
                && AppDriver.shows(session, "Ben Okafor"));
    }

    @Test
    public void theAgendaFiltersByTrack() {
        Activity agenda = openSummitAgenda();
        Toolbar toolbar = AppDriver.content(agenda).getView().findViewById(R.id.toolbar);
        // The filter action is run straight on the toolbar's menu; follow returns the filter
        // screen it starts.
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        Activity filters = AppDriver.follow(agenda);
        assertTrue(AppDriver.content(filters) instanceof ScheduleFiltersFragment);
        // Apply is disabled with nothing chosen, and again after a chosen track is reset.
        assertFalse(filters.findViewById(R.id.apply_button).isEnabled());

        AppDriver.clickText(filters, "Developer");
        AppDriver.click(filters, R.id.reset_button);
        assertFalse(filters.findViewById(R.id.apply_button).isEnabled());
        AppDriver.clickText(filters, "Developer");
        // Applying opens the results, which hold the track's session but not the keynote.
        Activity results = AppDriver.click(filters, R.id.apply_button);
        assertTrue(AppDriver.shows(results, "Reactive Android"));
        assertFalse(AppDriver.shows(results, "Opening keynote"));
    }

    @Test
    public void aSessionIsFavouritedAndItsSpeakerFollowedOnTheBackend() {
        Activity agenda = openSummitAgenda();
        Activity session = AppDriver.clickText(agenda, "Reactive Android");
        // The favourite becomes a briefcase item in the Store, so its id is awaited there.
        clickFabButton(session, session.getString(R.string.add_to_favorites));
        AppDriver.waitFor("the favourite on the stand-in", () -> savedOnBackend("session:ses-rx"));

        // The bookmark in the speaker's row follows the speaker, saved as a follow item.
        AppDriver.tap(around(session, "Ben Okafor", R.id.bookmark_button).findViewById(R.id.bookmark_button));
        AppDriver.waitFor("the follow on the stand-in", () -> savedOnBackend("follow:spk-ben"));

        // Removing the favourite may delete the item or mark it hidden; savedOnBackend is false
        // either way.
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
        // The item goes into the profile's briefcase before login, wrapped in an ArrayList because
        // List.of is immutable and the list must be able to grow when the app saves more items.
        AppDriver.backend.store.apps.get("brivivel-builder-demo").briefcases.put("profile:" + rita.id, new ArrayList<>(List.of(favourite)));
        AppDriver.logIn(AppDriver.launch(), "rita@example.org", "demo1234");

        Activity agenda = openSummitAgenda();
        // The fab opens the personal schedule, which at first doesn't show the keynote kept only
        // on the backend.
        AppDriver.tap(agenda.findViewById(R.id.fab));
        Activity schedule = AppDriver.follow(agenda);
        assertFalse(AppDriver.shows(schedule, "Opening keynote"));
        SwipeRefreshLayout pull = schedule.findViewById(R.id.swipe_layout);
        // SwipeRefreshLayout calls its refresh listener only for a pull gesture, so the private
        // mListener field is read by reflection and onRefresh is called on it, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The refresh fetches the briefcase, and the keynote appears.
        AppDriver.waitFor("the favourite read back", () -> AppDriver.shows(schedule, "Opening keynote"));
    }

    @Test
    public void aReminderRingsBeforeThePersonalisedSessionAndIsRemoved() throws Exception {
        Activity agenda = AppDriver.openFeature("ev-expo", "Programme");
        AppDriver.waitFor("the sessions", () -> AppDriver.shows(agenda, "Fair opening"));
        Activity session = AppDriver.clickText(agenda, "Fair opening");

        clickFabButton(session, session.getString(R.string.set_reminder));
        // The reminder dialog lists its choices as minute plurals, and the 30-minute one is
        // picked.
        AppDriver.clickText(session, ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                session.getResources().getQuantityString(R.plurals.d_minutes_before, 30, 30));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) session.getSystemService(Context.ALARM_SERVICE));
        // Expected start: the day 30 days from today at 10:00 in the zone used here, in epoch ms;
        // the alarm must trigger 30 × 60 × 1000 = 1,800,000 ms earlier.
        long start = LocalDate.now().plusDays(30).atTime(10, 0).atZone(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli();
        // A one-element array lets the lambda keep the alarm it found, since a lambda can't assign
        // a local variable.
        ShadowAlarmManager.ScheduledAlarm[] alarm = new ShadowAlarmManager.ScheduledAlarm[1];
        AppDriver.waitFor("the alarm 30 minutes before", () -> (alarm[0] = alarms.getNextScheduledAlarm()) != null
                && alarm[0].getTriggerAtMs() == start - 30 * 60 * 1000L);

        // Sending the alarm's pending intent fires the reminder as the alarm would; idling lets
        // the app post the notification, titled with the session.
        alarm[0].operation.send();
        AppDriver.idle();
        List<Notification> shown = shadowOf((NotificationManager) session.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("Fair opening", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        clickFabButton(session, session.getString(R.string.remove_reminder));
        // Removing the reminder cancels the alarm, so none stays scheduled.
        AppDriver.waitFor("the alarm cancelled", () -> alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aSessionIsRatedOnlyOnceLoggedIn() {
        Activity anonymous = AppDriver.clickText(openSummitAgenda(), "Reactive Android");
        // Without a login the rating tap opens some other screen, not the rating form.
        Activity refused = AppDriver.click(anonymous, R.id.rating_layout);
        assertFalse(AppDriver.content(refused) instanceof RatingFragment);

        // After a profile is made and logged in from a new launch, the same tap opens the rating
        // form.
        AppDriver.verifiedProfile("rene@example.org", "Rene");
        AppDriver.logIn(AppDriver.launch(), "rene@example.org", "demo1234");
        Activity session = AppDriver.clickText(openSummitAgenda(), "Reactive Android");
        Activity rating = AppDriver.click(session, R.id.rating_layout);
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        AppDriver.tap(rating.findViewById(R.id.submit_button));
        AppDriver.waitFor("the rating on the stand-in", () -> savedOnBackend("rating:ses-rx"));

        Activity again = AppDriver.clickText(openSummitAgenda(), "Reactive Android");
        // The session then shows the average with the count: 4.0 from a single rating.
        AppDriver.waitFor("the session's rating", () -> AppDriver.shows(again, "4.0 (1)"));
    }

    @Test
    public void aSessionPollIsAnsweredOnceOnly() {
        Store.Profile ole = AppDriver.verifiedProfile("ole@example.org", "Ole");
        AppDriver.logIn(AppDriver.launch(), "ole@example.org", "demo1234");
        Activity session = AppDriver.clickText(openSummitAgenda(), "Reactive Android");
        // The caption for two polls comes from the app's plurals, so the check follows its
        // wording.
        String twoPolls = session.getResources().getQuantityString(R.plurals.polls, 2, 2);
        AppDriver.waitFor("the session's polls", () -> AppDriver.shows(session, twoPolls));

        Activity polls = AppDriver.click(session, R.id.polls_layout);
        AppDriver.waitFor("the polls", () -> AppDriver.shows(polls, "Do you use RxJava in production?"));
        // The first poll's card is the nearest ancestor of its question that holds a submit
        // button.
        View first = around(polls, "Do you use RxJava in production?", R.id.submit_button);
        AppDriver.clickText(polls, first, "Yes");
        AppDriver.tap(first.findViewById(R.id.submit_button));
        // Voting turns the card into results that show the vote in the your_vote format with A.
        AppDriver.waitFor("the results", () -> AppDriver.shows(first, String.format(polls.getString(R.string.your_vote), "A")));

        // an answer given meanwhile elsewhere: the hub takes one answer a person
        AppDriver.backend.store.apps.get("brivivel-builder-demo").events.get("ev-summit").polls.get(1).votes.put(ole.id, 2);
        // Voting on the second poll now meets the stored answer and is refused with a dialog.
        View second = around(polls, "What should the next talk be about?", R.id.submit_button);
        AppDriver.clickText(polls, second, "Compose");
        AppDriver.tap(second.findViewById(R.id.submit_button));
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains(polls.getString(R.string.couldnt_proceed_now_error_message)));
    }

    @Test
    public void aRecommendedSessionOpensAndIsDiscardedWithAReason() {
        Activity session = AppDriver.clickText(openSummitAgenda(), "Reactive Android");
        // Recommendations load after the details, so the panel's card is awaited in their
        // container.
        AppDriver.waitFor("the recommendation", () -> AppDriver.shows(session.findViewById(R.id.session_recommendations_container), "Closing panel"));

        Activity recommended = AppDriver.clickText(session, session.findViewById(R.id.session_recommendations_container), "Closing panel");
        assertTrue(AppDriver.content(recommended) instanceof RecommendedSessionFragment);
        // Discarding asks for a reason in a dialog, shown after idling; the topic reason is
        // chosen.
        AppDriver.tap(recommended.findViewById(R.id.recommendation_discard_bottom_bar));
        AppDriver.idle();
        AppDriver.clickText(recommended, ShadowDialog.getLatestDialog().getWindow().getDecorView(), recommended.getString(R.string.topic));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the thanks show for a second
        // After the thanks the screen finishes with the discarded session's id in its result.
        assertTrue(recommended.isFinishing());
        assertEquals("ses-panel", shadowOf(recommended).getResultIntent().getStringExtra("discarded_session"));
    }

    /** The nearest view around the text that holds a view with the id (the text's row or card). */
    static View around(Activity screen, String text, int id) {
        // Starts at the view that shows the text and climbs its parents; findViewById also checks
        // the view itself, so a view that has the id is returned as is. If no ancestor holds the
        // id, the cast fails once a parent isn't a View.
        View view = AppDriver.find(screen.getWindow().getDecorView(), text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the details' floating action menu and clicks its button that has the label. */
    static void clickFabButton(Activity screen, String label) {
        FloatingActionMenu menu = screen.findViewById(R.id.menu_fab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a time after the last tap: the menu closed itself
        // Opened without animation, and idled so pending work runs before the buttons are
        // searched.
        menu.open(false);
        AppDriver.idle();
        // Buttons are matched by label text, since several share the menu; the looper is idled
        // around the tap so the menu and the click's work finish.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                AppDriver.idle();
                AppDriver.tap(child);
                AppDriver.idle();
                return;
            }
        }
        // A missing button fails the test with the label it looked for.
        throw new AssertionError("no button '" + label + "' in the menu");
    }

    /** Whether the stand-in holds a shown briefcase item with the id, for any user. */
    static boolean savedOnBackend(String briefcaseId) {
        // Searches every app's briefcases, for all owners; an item counts only if its id matches
        // and hidden.status isn't true, and a missing hidden field reads as false through
        // path().asBoolean(), so such an item counts as shown.
        return AppDriver.backend.store.apps.values().stream()
                .flatMap(app -> app.briefcases.values().stream())
                .flatMap(List::stream)
                .anyMatch(item -> item.path("id").asText().equals(briefcaseId) && !item.path("hidden").path("status").asBoolean());
    }
}
