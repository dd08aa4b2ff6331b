/*
 * Checks the notifications list that opens from the drawer's notifications button after login,
 * against notifications kept by the backend. One test reads a seeded user's list, with its event
 * heading, likes, mentions, replies and announcement, and checks the extras of the intent that a
 * tapped reply starts. The other starts from a fresh user with an empty list, adds an announcement
 * on the backend, refreshes the fragment directly, and clears the list again.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** The notifications list (likes, mentions, replies on the user's posts, announcements) from the drawer's header. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    /**
     * Every user here signs in with the shared password demo1234; the button opens an activity
     * whose content must be the NotificationsFragment.
     */
    static Activity openNotifications(String email) {
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, email, "demo1234");
        Activity screen = AppDriver.click(main, R.id.notifications_button);
        assertTrue(AppDriver.content(screen) instanceof NotificationsFragment);
        return screen;
    }

    @Test
    public void theUsersStoriesAndAnnouncementsAreListedByEventAndAStoryOpensItsEvent() {
        Activity screen = openNotifications("anna@example.org");
        AppDriver.waitFor("the notifications", () -> AppDriver.shows(screen, "Doors open at 8:30 in Elbe Hall"));
        // On failure, the message lists every text on the screen, so a missing event heading can
        // be seen from the failure itself.
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.shows(screen, "Brivivel Summit"));
        assertTrue(AppDriver.shows(screen, "Ben Okafor liked your post"));
        assertTrue(AppDriver.shows(screen, "Ben Okafor mentioned you: @Anna Berg the slides are up"));
        assertTrue(AppDriver.shows(screen, "Ben Okafor replied to your post: Great start!"));

        AppDriver.idle();
        // The reply's text is inside its row, so the loop climbs the parents to the view that has
        // the click listener.
        View reply = AppDriver.find(screen.getWindow().getDecorView(), "Ben Okafor replied to your post: Great start!");
        while (!reply.hasOnClickListeners()) {
            reply = (View) reply.getParent();
        }
        AppDriver.tap(reply);
        Intent story = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The three extras are joined with "|" so that the story id, content id and event id are
        // checked in one assertion.
        assertEquals("ntf-summit-reply|post-summit-1|ev-summit", story.getStringExtra(StoryContentHelper.EXTRA_STORY_ID) + "|"
                + story.getStringExtra(StoryContentHelper.EXTRA_CONTENT_ID) + "|" + story.getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
    }

    @Test
    public void aUserWithoutNotificationsSeesTheEmptyListThenANewOneOnRefreshUntilItsEventIsCleared() {
        // The nanoTime suffix gives each run a new address, so this profile starts with no
        // notifications.
        Store.Profile quinn = AppDriver.verifiedProfile("quiet-" + System.nanoTime() + "@example.org", "Quinn");
        Activity screen = openNotifications(quinn.email);
        AppDriver.waitFor("the empty list", () -> AppDriver.shows(screen, "No notifications yet"));
        assertFalse(AppDriver.shows(screen, "Brivivel Summit"));

        ObjectNode announcement = JsonNodeFactory.instance.objectNode().put("type", "announcement").put("event", "ev-summit");
        announcement.putObject("entry").put("text", "The keynote moves to Hall B");
        // The announcement is added straight into the backend's store, and onRefresh is called on
        // the fragment so the list fetches it without a pull gesture.
        AppDriver.startBackend().store.addNotification(quinn.id, announcement);
        ((NotificationsFragment) AppDriver.content(screen)).onRefresh();
        AppDriver.waitFor("the new notification", () -> AppDriver.shows(screen, "The keynote moves to Hall B"));
        assertFalse(AppDriver.shows(screen, "No notifications yet"));

        // Clearing removes the event's notifications and brings back the empty message.
        AppDriver.clickText(screen, "Clear");
        AppDriver.waitFor("the cleared list", () -> AppDriver.shows(screen, "No notifications yet"));
        assertFalse(AppDriver.shows(screen, "The keynote moves to Hall B"));
    }
}
