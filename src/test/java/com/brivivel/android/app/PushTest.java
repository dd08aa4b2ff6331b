/*
 * Drives the app end to end under Robolectric: each test logs in through AppDriver, reads the
 * device's push token, hands a data Bundle to PushService.send with that token, then looks the
 * resulting notification up in the shadowed NotificationManager by tag and id. The notification's
 * content intent is read back from its PendingIntent and started, so the tests check both what is
 * shown and which screen or extras it leads to. Backend state (push tokens, conversations, error
 * reports, logged events) is read or changed directly in the Store, and anything a test adds is
 * removed in a finally block.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.rollbar.android.Rollbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import backend.ChatHandlers;
import backend.Store;

import push.PushService;

/** Push messages from the push service stand-in to the app's receiver: the notification shown and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Runs after every test so that screens one test opened do not carry over into the next.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    /**
     * Looked up afresh on each call through the application's system service, so it sees whatever
     * the app has posted so far; the Robolectric shadow lets the tests read a notification by its
     * tag and id.
     */
    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Anna's app after its start: its push token is the one that the backend keeps from device.subscribe. */
    static String annasToken() {
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "anna@example.org", "demo1234");
        // The assertion below fails unless the backend's pushTokens map holds this token among its
        // values, so every push test starts from a device the backend knows.
        String token = PushService.token(RuntimeEnvironment.getApplication());
        assertTrue(AppDriver.startBackend().store.pushTokens.containsValue(token));
        return token;
    }

    /**
     * Builds a string-only Bundle from alternating keys and values, e.g. message("notify", "x")
     * puts notify=x. An odd number of arguments makes the last key read past the array and throw
     * ArrayIndexOutOfBoundsException; a repeated key keeps its last value.
     */
    static Bundle message(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        return data;
    }

    /**
     * Polls through AppDriver.waitFor until a notification with this tag and id is posted, then
     * reads it once more; the tags used below are the announcement, story or conversation id that
     * the push carried.
     */
    static Notification waitForNotification(String tag, int id) {
        AppDriver.waitFor("the notification " + tag, () -> notifications().getNotification(tag, id) != null);
        return notifications().getNotification(tag, id);
    }

    @Test
    public void anAnnouncementIsNotifiedAndOpensTheNotificationsAndAStoryOpensItsEvent() {
        String token = annasToken();
        // An announcement push carries its text under "message" and its id under "announcement";
        // send must return true for this known token.
        assertTrue(PushService.send(RuntimeEnvironment.getApplication(), token,
                message("message", "Doors open at 8:30 in Elbe Hall", "announcement", "ntf-summit-doors")));
        Notification announcement = waitForNotification("ntf-summit-doors", 98);
        assertEquals("Doors open at 8:30 in Elbe Hall", announcement.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the Intent wrapped in the PendingIntent without firing it;
        // AppDriver.start and follow then give the activity it actually ends in.
        Intent opens = shadowOf(announcement.contentIntent).getSavedIntent();
        assertEquals(ModalEventActivity.class.getName(), opens.getComponent().getClassName());
        Activity screen = AppDriver.follow(AppDriver.start(opens));
        assertTrue(AppDriver.content(screen) instanceof NotificationsFragment);
        AppDriver.waitFor("the list", () -> AppDriver.shows(screen, "Ben Okafor liked your post"));

        // A story push carries only the notification id under "notify", so the shown text and both
        // extras must come from the backend's record; the content id and event id are joined with
        // '|' so one assertion checks both.
        assertTrue(PushService.send(RuntimeEnvironment.getApplication(), token, message("notify", "ntf-summit-reply")));
        Notification story = waitForNotification("ntf-summit-reply", 98);
        assertEquals("Ben Okafor replied to your post: Great start!", story.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent event = shadowOf(story.contentIntent).getSavedIntent();
        assertEquals("post-summit-1|ev-summit", event.getStringExtra(StoryContentHelper.EXTRA_CONTENT_ID) + "|"
                + event.getStringExtra(BaseAppActivity.EXTRA_EVENT_ID));
    }

    @Test
    public void anUnreadChatMessageIsNotifiedAndOpensItsConversation() {
        String token = annasToken();
        Store store = AppDriver.startBackend().store;
        // The conversation is created directly in the backend Store between two seeded profiles
        // and removed in finally, so later tests see the seeded conversations unchanged.
        ChatHandlers chat = new ChatHandlers(store);
        ChatHandlers.Conversation conversation = chat.create(store.apps.get("brivivel-builder-demo").events.get("ev-summit"),
                "direct", List.of("prof-ben", "prof-anna"), "");
        try {
            chat.post(conversation, "prof-ben", "See you at the booth");
            // The push names only the conversation; the notification, tagged with the conversation
            // id, must show the last posted message.
            assertTrue(PushService.send(RuntimeEnvironment.getApplication(), token, message("conversationId", conversation.id)));
            Notification message = waitForNotification(conversation.id, 99);
            assertEquals("See you at the booth", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Activity screen = AppDriver.follow(AppDriver.start(shadowOf(message.contentIntent).getSavedIntent()));
            assertTrue(AppDriver.content(screen) instanceof ChatFragment);
            AppDriver.waitFor("the message", () -> AppDriver.shows(screen, "See you at the booth"));
        } finally {
            store.chat.conversations.remove(conversation.id);
        }
    }

    @Test
    public void messagesForAStoryOrConversationThatIsGoneShowNothingAndAnUnknownTokenReachesNoApp() {
        String token = annasToken();
        // Error reports are counted first so the wait only inspects reports added after these two
        // pushes (skip(reports)); the list is copied before streaming so the stream reads a fixed
        // snapshot while the app may still append to it.
        int reports = Rollbar.instance().reports.size();
        PushService.send(RuntimeEnvironment.getApplication(), token, message("notify", "ntf-deleted"));
        PushService.send(RuntimeEnvironment.getApplication(), token, message("conversationId", "conv-gone"));
        // (a chat left open by an earlier test may report its own errors meanwhile)
        AppDriver.waitFor("the conversation's error report", () -> List.copyOf(Rollbar.instance().reports).stream().skip(reports)
                .anyMatch(report -> report.get("description").toString().startsWith("push message not handled")
                        && report.get("error") instanceof JsonRpcException));
        // An absent notification cannot be waited for, so the main looper is idled a further 500
        // ms before the absence checks.
        AppDriver.idleFor(500);
        assertNull(notifications().getNotification("ntf-deleted", 98));
        assertNull(notifications().getNotification("conv-gone", 99));

        // An unknown token is refused by send itself, which returns false.
        assertEquals(false, PushService.send(RuntimeEnvironment.getApplication(), "push-unknown", message("notify", "ntf-summit-like")));
    }

    @Test
    public void withPushTurnedOffInTheSettingsAPushShowsNothingAndBackOnItShowsOnItsChannel() {
        // Logs in here instead of through annasToken because the test needs the main screen to
        // reach settings through the avatar and the notification settings entry.
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "anna@example.org", "demo1234");
        String token = PushService.token(RuntimeEnvironment.getApplication());
        Activity settings = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.notifications_settings);
        List<ObjectNode> logged = AppDriver.startBackend().store.keenEvents;
        // Counts the earlier push_notifications_off events first, so the wait below passes only
        // once the tap has logged a new one at the backend.
        long offs = logged.stream().filter(e -> "push_notifications_off".equals(e.path("action").asText())).count();
        AppDriver.tap(settings.findViewById(R.id.push_notifications_switch));
        AppDriver.waitFor("the switch in the logbook", () -> logged.stream()
                .filter(e -> "push_notifications_off".equals(e.path("action").asText())).count() > offs);
        Bundle doors = message("message", "Doors open at 8:30 in Elbe Hall", "announcement", "ntf-summit-doors");
        // With push turned off send still returns true, yet after idling no notification is posted
        // under the announcement's tag.
        assertTrue(PushService.send(RuntimeEnvironment.getApplication(), token, doors));
        AppDriver.idleFor(500);
        assertNull(notifications().getNotification("ntf-summit-doors", 98));

        // The second tap turns push back on; the same Bundle is sent again unchanged.
        AppDriver.tap(settings.findViewById(R.id.push_notifications_switch));
        assertTrue(PushService.send(RuntimeEnvironment.getApplication(), token, doors));
        // The announcement lands on channel_announcement, whose sound URI must end with the raw
        // notification_sound resource id; the social story channel must exist too although no
        // story was pushed here.
        assertEquals("channel_announcement", waitForNotification("ntf-summit-doors", 98).getChannelId());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(manager.getNotificationChannel("channel_announcement").getSound().toString().endsWith("/" + R.raw.notification_sound));
        assertTrue(manager.getNotificationChannel("channel_social_story") != null);
    }
}
