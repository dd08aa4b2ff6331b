package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brivivel.android.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launcher, session with the backend, hub configuration, events home and drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheEventsHomeWithTheBackendsEventsAndTheDrawer() {
        Activity screen = AppDriver.launch();

        assertTrue(screen instanceof MainActivity);
        AppDriver.waitFor("the seeded events", () -> AppDriver.shows(screen, "Brivivel Summit")
                && AppDriver.shows(screen, "Event Tech Expo") && AppDriver.shows(screen, "Winter Meetup"));
        // the drawer's header offers a new device to sign up
        TextView userName = screen.findViewById(R.id.navigation_drawer).findViewById(R.id.user_name);
        assertEquals("Sign up", userName.getText().toString());
    }

    @Test
    public void secondStartRestoresTheStoredSessionInsteadOfRegisteringAgain() {
        AppDriver.launch();
        int devices = AppDriver.backend.store.devices.size();

        // a new process: the components are built again from what the app stored
        BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication()).resetGraphs();
        Activity screen = AppDriver.launch();

        AppDriver.waitFor("the events", () -> AppDriver.shows(screen, "Brivivel Summit"));
        assertEquals(devices, AppDriver.backend.store.devices.size());
    }
}
