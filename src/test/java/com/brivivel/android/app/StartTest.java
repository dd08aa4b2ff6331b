/*
 * Starts the app from its launcher through AppDriver and checks the first screens against the
 * backend's seeded data: the events home, the drawer's entries outside and inside an event, and
 * that a second start reuses the stored session instead of registering again. Drawer entries are
 * collected as text lists from the navigation RecyclerView; for an opened event the list is read,
 * scrolled to its end and read again, since rows off screen are not bound. Screens are closed
 * after each test.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The start: launcher, session with the backend, hub configuration, events home and drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    @Test
    public void launcherOpensTheEventsHomeWithTheBackendsEventsAndTheDrawer() {
        Activity screen = AppDriver.launch();

        assertTrue(screen instanceof MainActivity);
        AppDriver.waitFor("the seeded events", () -> AppDriver.shows(screen, "Brivivel Summit")
                && AppDriver.shows(screen, "Event Tech Expo") && AppDriver.shows(screen, "Winter Meetup"));
        // the drawer's header offers a new device to sign up
        TextView userName = screen.findViewById(R.id.navigation_drawer).findViewById(R.id.user_name);
        // A device that has not logged in shows the sign-up prompt in place of a user name.
        assertEquals("Sign up", userName.getText().toString());
        // the drawer lists the basic features outside an event, then the hub's own features
        AppDriver.waitFor("the hub's features", () -> AppDriver.shows(screen.findViewById(R.id.navigation_view), "Website"));
        // The exact order is asserted, so adding or moving a feature in the drawer changes this
        // list.
        assertEquals(Arrays.asList("Sign up", "Home", "Your events", "Favorites and notes", "About us", "Website"),
                AppDriver.texts(screen.findViewById(R.id.navigation_view)));
    }

    @Test
    public void anOpenedEventShowsItsTimelineAndItsFeaturesInTheDrawer() {
        AppDriver.launch();
        // The event is opened with the same intent the app builds elsewhere, after a plain launch
        // so the main screen and session exist; follow returns the activity the intent ends in.
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));

        AppDriver.waitFor("the event's features", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), "Agenda"));
        // An opened event's content frame starts on its timeline.
        assertTrue(((FragmentActivity) event).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TimeLineFragment);
        RecyclerView drawer = event.findViewById(R.id.navigation_view);
        List<String> features = AppDriver.texts(drawer);
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1); // the rest, as a person scrolls down
        AppDriver.idle();
        // Merges the second read into the first, keeping the first order and adding only texts not
        // yet seen, so a row visible in both reads is counted once; two entries with identical
        // text would be merged too.
        AppDriver.texts(drawer).stream().filter(text -> !features.contains(text)).forEach(features::add);
        assertEquals(Arrays.asList("Sign up", "Search", "Timeline", "Attendees", "Favorites and notes",
                "Agenda", "Speakers", "Sponsors", "Exhibitors", "Photos", "Videos", "Tickets", "Venue map", "Floor plan", "News", "Twitter", "Info"), features);
    }

    @Test
    public void secondStartRestoresTheStoredSessionInsteadOfRegisteringAgain() {
        AppDriver.launch();
        // Device count after the first start; the second start must not add another registration.
        int devices = AppDriver.backend.store.devices.size();

        // a new process: the components are built again from what the app stored
        BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication()).resetGraphs();
        Activity screen = AppDriver.launch();

        AppDriver.waitFor("the events", () -> AppDriver.shows(screen, "Brivivel Summit"));
        assertEquals(devices, AppDriver.backend.store.devices.size());
    }
}
