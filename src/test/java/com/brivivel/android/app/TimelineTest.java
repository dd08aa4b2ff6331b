/*
 * Exercises the event timeline end to end: each test opens the summit's timeline through
 * AppDriver, often as a freshly created verified attendee, acts as a user would (posting,
 * mentions, photos, likes, reports, comments, edits, polls, sponsored posts) and checks both the
 * screen and the backend Store's JSON. The timeline JSON and one seeded profile's notifications
 * are snapshotted before each test and restored after it, and the added attendee is removed, so
 * tests can freely append items. Helpers find rows by text, scrolling or tapping "New posts" as
 * needed, and reloading waits until a reload has replaced every content item.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import backend.Store;

/** The timeline jobs, each from the app's start (the summit's Timeline in the drawer) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    /**
     * Deep copy of the summit's timeline taken before each test and written back after it.
     */
    ArrayNode seedTimeline;
    /**
     * Id of the attendee record that timelineAs added; stays null when a test creates no user, and
     * then nothing is removed.
     */
    String attendeeId;
    /**
     * The seeded profile's notifications before the test; retainAll after it drops any that the
     * test's actions added.
     */
    List<ObjectNode> annasNotifications;

    /**
     * Looked up afresh from the running backend on every call, so helpers and assertions always
     * work on the live event object.
     */
    static Store.Event summit() {
        return AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-summit");
    }

    @Before
    public void keepTimeline() {
        // deepCopy keeps later additions and edits to the live timeline out of the snapshot.
        seedTimeline = summit().timeline.deepCopy();
        annasNotifications = List.copyOf(AppDriver.startBackend().store.notifications.get("prof-anna"));
    }

    @After
    public void restoreTimeline() {
        AppDriver.closeScreens();
        // Clearing and refilling happen under the timeline node's monitor, so code that
        // synchronizes on the same node never sees it empty between the two steps.
        synchronized (summit().timeline) {
            summit().timeline.removeAll();
            summit().timeline.addAll(seedTimeline);
        }
        if (attendeeId != null) {
            summit().attendees.remove(attendeeId);
        }
        // retainAll keeps the earlier notifications and drops only those added since, whatever
        // their order.
        AppDriver.startBackend().store.notifications.get("prof-anna").retainAll(annasNotifications);
    }

    /** A new verified user, an attendee of the summit, logged in on the summit's timeline. */
    Activity timelineAs(String first) {
        // System.nanoTime makes each e-mail unique, e.g. poster-<nanos>@example.org, so each call
        // asks for a fresh profile.
        Store.Profile user = AppDriver.verifiedProfile(first.toLowerCase() + "-" + System.nanoTime() + "@example.org", first);
        attendeeId = "att-summit-" + user.id;
        // The attendee is a copy of a seeded attendee with its id and profile swapped, so it takes
        // every other field from that template; its id has the form att-summit-<profile id>.
        summit().attendees.put(attendeeId, summit().attendeeOf("prof-ben").deepCopy().put("id", attendeeId).put("profile", user.id));
        Activity screen = openTimeline();
        AppDriver.logIn(screen, user.email, "demo1234");
        // Login happens on the open timeline; the test waits until the adapter knows the user's
        // attendee id before acting as that user.
        AppDriver.waitFor("the user's attendee", () -> timeline(screen).mTimeLineAdapter.userAttendeeId != null);
        return screen;
    }

    /** The summit's timeline from the drawer (Timeline is the event's first feature already). */
    static Activity openTimeline() {
        return AppDriver.openFeature("ev-summit", "Timeline");
    }

    /** Now, as the stand-in writes times. */
    static String now() {
        // Converts to UTC and formats with milliseconds and a literal Z, the layout of the seeded
        // createdAt values.
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    /**
     * Casts whatever fragment fills the content frame, so callers must be on the timeline screen
     * or get a ClassCastException.
     */
    static TimeLineFragment timeline(Activity screen) {
        return (TimeLineFragment) AppDriver.content(screen);
    }

    static View recycler(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    @Test
    public void theTimelineShowsTheEventsPostsNewestFirstPageByPage() {
        // more posts than a page of the stand-in holds
        for (int i = 1; i <= 11; i++) {
            // Day values 20 - i, formatted with two digits, run from 19 down to 09, so each added
            // post is older than the last and older than the seed's posts; they come only with the
            // next page.
            summit().timeline.addObject().put("id", "post-old-" + i).put("type", "post").put("author", "att-summit-ben")
                    .put("message", "Older post " + i).put("createdAt", "2020-01-" + String.format("%02d", 20 - i) + "T10:00:00.000Z")
                    .putArray("likes");
        }
        Activity screen = openTimeline();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the posts", () -> AppDriver.shows(list, "Welcome to the Brivivel Summit!"));

        java.util.List<String> texts = AppDriver.texts(list);
        // Newest first: the later seeded post must come before the welcome post in the list's
        // texts.
        assertTrue(texts.indexOf("Slides for Reactive Android are up.") < texts.indexOf("Welcome to the Brivivel Summit!"));
        assertTrue(texts.contains("Anna Berg"));
        // an anonymous user is asked to create a profile
        assertTrue(texts.contains("Create a profile to post, like and comment"));

        // the end of the first page brings the next one
        TimeLineFragment timeline = timeline(screen);
        // More than 8 adapter rows means the first page is bound before checking that more pages
        // remain.
        AppDriver.waitFor("the first page", () -> timeline.mTimeLineAdapter.getItemCount() > 8);
        assertTrue(timeline.mAgregator.hasMore());
        // A long fling reaches the end of the loaded list and so asks for the next page; the loop
        // idles the looper in 200 ms steps, at most 30 times, until the scroll settles.
        list.smoothScrollBy(0, 50_000);
        for (int i = 0; i < 30 && list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The oldest added post is in the data set only once the second page has arrived, after
        // which no further page remains.
        AppDriver.waitFor("the second page", () -> timeline.mAgregator.timelineReactiveDataset.getData().stream()
                .anyMatch(item -> "post-old-11".equals(item.id)));
        assertFalse(timeline.mAgregator.hasMore());
    }

    @Test
    public void photosInARowByOneAuthorShowAsOneGroupHeadedByTheAuthor() {
        // older than the seed's newest post (today at 11:40): the recent attendees' block follows the first item
        for (int i = 1; i <= 3; i++) {
            summit().timeline.addObject().put("id", "photo-ben-" + i).put("type", "photo").put("author", "att-summit-ben")
                    .put("photo", AppDriver.startBackend().baseUrl() + "/files/hall-a.png")
                    .put("createdAt", java.time.LocalDate.now() + "T11:0" + i + ":00.000Z").putArray("likes");
        }
        Activity screen = openTimeline();
        // The group's "1/3" counter identifies the grouped row; its pager holds one page per
        // photo.
        View group = row(screen, "1/3");
        assertTrue(AppDriver.texts(group).contains("Ben Okafor"));
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) group.findViewById(R.id.pager)).getAdapter().getCount());
    }

    /** The timeline's row that shows the text, scrolled to as a person looks for it. */
    static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // waitFor re-evaluates the condition: each failing round taps "New posts" if shown and
        // scrolls on, both returning false, so the wait ends only when the text is bound in a
        // visible row. The loop then returns the child holding it; the throw is reached only if
        // the row is gone by the time of the search.
        AppDriver.waitFor("the row '" + text + "'", () -> AppDriver.shows(list, text) || showNewPosts(screen) || scrollOn(list));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row '" + text + "'");
    }

    /** Taps "New posts" when the timeline holds new items behind it (once scrolled down), as a person does; false. */
    static boolean showNewPosts(Activity screen) {
        if (screen.findViewById(R.id.new_items_button).isShown()) {
            AppDriver.tap(screen.findViewById(R.id.new_items_button));
        }
        return false;
    }

    /** Scrolls the list on by half a screen, or back to its top at its end; false. */
    static boolean scrollOn(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            // Moves half the list's height per round; at the end it jumps back to the top, so
            // repeated rounds cycle through every row until waitFor gives up.
            list.scrollBy(0, list.getHeight() / 2);
        } else {
            list.scrollToPosition(0);
        }
        return false;
    }

    /** Picks the item of the row's "more" menu. */
    static void menu(Activity screen, String text, int itemId) {
        // Idles before tapping so the row and its button are bound, and after so the popup is
        // shown; the popup is taken as the latest one Robolectric recorded.
        AppDriver.idle();
        AppDriver.tap(row(screen, text).findViewById(R.id.moreButton));
        AppDriver.idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = AppDriver.findList(popup.getContentView());
        // Matches the menu entry by item id, not title, and clicks it through the ListView so the
        // normal item listener runs, then idles so its effect lands before returning.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getAdapter().getItemId(i));
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + screen.getResources().getResourceEntryName(itemId));
    }

    /**
     * Does the action, then waits as a person does until the timeline that the app reloads on its answer stands: its
     * posts, photos, quick polls and sponsored posts are none of those shown before (a reload rebinds every row, and a
     * row's action that is still on its way when its row is rebound is dropped).
     */
    static void reloading(Activity screen, Runnable action) {
        Set<Object> before = reloadable(screen);
        action.run();
        // If the action causes no reload, no new set is disjoint from the earlier one and the wait
        // times out.
        AppDriver.waitFor("the reloaded timeline", () -> Collections.disjoint(reloadable(screen), before));
    }

    /** The items of the timeline that a reload brings anew, as the screen holds them (behind "New posts" if there are any). */
    static Set<Object> reloadable(Activity screen) {
        TimeLineFragment timeline = timeline(screen);
        // A set backed by IdentityHashMap compares items by identity, so items rebuilt by a reload
        // count as new even when equal to the old ones.
        Set<Object> items = Collections.newSetFromMap(new IdentityHashMap<>());
        // Reads pendingItems when present, otherwise the adapter's items; only timeline items and
        // advertisements count, other row kinds are left out.
        for (Object item : timeline.pendingItems != null ? timeline.pendingItems : timeline.mTimeLineAdapter.items) {
            if (item instanceof TimeLineItem || item instanceof Advertisement) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Linear search of the live timeline by id that returns the live ObjectNode, so tests can
     * change it in place; null when no item has the id.
     */
    static ObjectNode item(String id) {
        for (JsonNode item : summit().timeline) {
            if (id.equals(item.path("id").asText())) {
                return (ObjectNode) item;
            }
        }
        return null;
    }

    /** Writes the text into the new post and sends it with the screen's send action. */
    static void send(Activity compose, String text) {
        // Types the text, fires the send menu item through the activity's shadow and idles so the
        // result is processed.
        AppDriver.type(compose.findViewById(R.id.message_edit_text), text);
        shadowOf(compose).clickMenuItem(R.id.action_send);
        AppDriver.idle();
    }

    @Test
    public void aPostIsSentToTheTimelineAndAnEmptyOneIsNot() {
        Activity screen = timelineAs("Poster");
        Activity compose = AppDriver.click(screen, R.id.timeline_post_message);
        assertTrue(AppDriver.content(compose) instanceof SendMessageFragment);

        // nothing to send yet
        send(compose, "   ");
        // A message of spaces only is not sent: the compose screen stays open.
        assertFalse(compose.isFinishing());

        send(compose, "Great keynote!");
        row(screen, "Great keynote!");
        // The new post is appended as the last element of the backend's timeline array.
        JsonNode post = summit().timeline.get(summit().timeline.size() - 1);
        assertEquals("Great keynote!", post.path("message").asText());
        assertEquals(attendeeId, post.path("author").asText());
        // The row shows the name the new verified profile was given.
        assertTrue(AppDriver.texts(row(screen, "Great keynote!")).contains("Poster Test"));
    }

    @Test
    public void aPostIsCrossPostedToTwitterOnceTheProfileIsConnectedThere() {
        Activity screen = timelineAs("Crossposter");
        Activity compose = AppDriver.click(screen, R.id.timeline_post_message);
        android.widget.CheckBox twitter = compose.findViewById(R.id.twitter_checkbox);
        // Before any network is connected, ticking the box leaves it unchecked and shows the
        // connect-first toast.
        AppDriver.tap(twitter);
        AppDriver.idle();
        assertFalse(twitter.isChecked());
        assertEquals(compose.getString(R.string.connect_social_network_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        compose.finish();

        // connected on the profile's edit screen, as the user does it
        String twitterId = "tw-" + System.nanoTime();
        // The static testPerson on SocialNetworkManager is set for the connect flow below to pick
        // up; finally resets it to null and logs the Twitter network out, so later tests start
        // unconnected.
        com.androidsocialnetworks.lib.SocialPerson person = new com.androidsocialnetworks.lib.SocialPerson();
        person.id = twitterId;
        person.name = "Crossposter Tweets";
        com.androidsocialnetworks.lib.SocialNetworkManager.testPerson = person;
        List<ObjectNode> crossPosts = AppDriver.startBackend().store.crossPosts;
        try {
            // The edit screen is reached from a fresh launch through the avatar and the
            // edit-profile entry.
            Activity edit = AppDriver.click(AppDriver.click(AppDriver.launch(), R.id.avatar_image_container), R.id.edit_profile);
            AppDriver.waitFor("the social buttons", () -> edit.findViewById(R.id.twitter_btn).isShown());
            AppDriver.click(edit, R.id.twitter_btn);
            String profileId = summit().attendees.get(attendeeId).path("profile").asText();
            // Waits until the backend profile's social.twitter holds the new id, so the connection
            // is stored before the app reads it.
            AppDriver.waitFor("the connection", () -> twitterId.equals(AppDriver.startBackend().store.profiles.get(profileId)
                    .json.path("social").path("twitter").asText()));
            AppDriver.waitFor("the network's name", () -> AppDriver.shows(edit, "Crossposter Tweets"));
            edit.finish();

            Activity again = AppDriver.click(screen, R.id.timeline_post_message);
            // the new post reloads the profile as it opens, to know the networks that it is connected to
            AppDriver.waitFor("the connected profile", () -> ((SendMessageFragment) AppDriver.content(again))
                    .mProfileReactiveDataset.getData().social().containsKey("twitter"));
            android.widget.CheckBox ticked = again.findViewById(R.id.twitter_checkbox);
            AppDriver.tap(ticked);
            assertTrue(ticked.isChecked());
            send(again, "Live from the summit");
            // The cross-post is matched by this test's unique twitterId, so entries from other
            // tests are ignored.
            AppDriver.waitFor("the cross-post", () -> crossPosts.stream().anyMatch(post -> twitterId.equals(post.path("userId").asText())));
            ObjectNode crossPost = crossPosts.stream().filter(post -> twitterId.equals(post.path("userId").asText())).findFirst().get();
            assertEquals("twitter Live from the summit", crossPost.path("network").asText() + " " + crossPost.path("message").asText());
            JsonNode post = summit().timeline.get(summit().timeline.size() - 1);
            // The timeline post keeps the plain text and records the chosen network in links as
            // {"twitter":true}.
            assertEquals("Live from the summit {\"twitter\":true}", post.path("message").asText() + " " + post.path("links"));
        } finally {
            // Removes only this test's cross-posts from the shared list.
            crossPosts.removeIf(post -> twitterId.equals(post.path("userId").asText()));
            com.androidsocialnetworks.lib.SocialNetworkManager.testPerson = null;
            new com.androidsocialnetworks.lib.SocialNetworkManager().getTwitterSocialNetwork().logout();
        }
    }

    @Test
    public void anAttendeeIsMentionedInAPost() {
        Activity screen = timelineAs("Mentioner");
        Activity compose = AppDriver.click(screen, R.id.timeline_post_message);
        EditText message = compose.findViewById(R.id.message_edit_text);
        AppDriver.type(message, "Thanks ");
        // append adds the @ on its own, and that character switches the compose screen to the
        // mention picker.
        message.append("@");
        AppDriver.idle();
        assertTrue(AppDriver.content(compose) instanceof MentionsFragment);
        // Typing a name into the mention field searches the attendees; picking the match returns
        // to the compose screen with the full name and a trailing space inserted.
        AppDriver.type(compose.findViewById(R.id.mention), "@Ben");
        AppDriver.waitFor("the attendees found", () -> AppDriver.shows(compose, "Ben Okafor"));
        AppDriver.clickText(compose, "Ben Okafor");

        AppDriver.waitFor("the post again", () -> AppDriver.content(compose) instanceof SendMessageFragment);
        assertEquals("Thanks Ben Okafor ", ((EditText) compose.findViewById(R.id.message_edit_text)).getText().toString());
        shadowOf(compose).clickMenuItem(R.id.action_send);
        AppDriver.waitFor("the post with its mention", () -> summit().timeline.toString().contains("Thanks Ben Okafor"));
        JsonNode mention = summit().timeline.get(summit().timeline.size() - 1).path("attachments").path(0);
        // The mention attachment points at the seeded attendee; offset 7 is the length of "Thanks
        // " and length 10 that of the inserted full name.
        assertEquals("att-summit-ben 7 10", mention.path("id").asText() + " " + mention.path("offset").asInt() + " " + mention.path("length").asInt());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsPostedAndOneWhoseUploadFailsIsNot() {
        Activity screen = timelineAs("Photographer");
        Activity compose = AppDriver.click(screen, R.id.timeline_post_message);
        // CameraTest.takePhoto fills the compose screen's new-photo view with a captured image.
        CameraTest.takePhoto(compose, R.id.new_photo_image_view);
        send(compose, "Our booth");
        AppDriver.waitFor("the photo on the stand-in", () -> summit().timeline.toString().contains("Our booth"));
        JsonNode photo = summit().timeline.get(summit().timeline.size() - 1);
        assertEquals("photo", photo.path("type").asText());
        assertTrue(AppDriver.startBackend().store.uploads.containsKey(photo.path("photo").asText().replaceAll(".*/", "")));

        Activity again = AppDriver.click(screen, R.id.timeline_post_message);
        CameraTest.takePhoto(again, R.id.new_photo_image_view);
        // Deleting the photo file before sending makes the upload fail; the test then waits for
        // the row to leave the timeline and checks that the backend never got the post.
        new java.io.File(((SendMessageFragment) AppDriver.content(again)).photoUri.getPath()).delete(); // gone before the upload
        send(again, "Lost photo");
        AppDriver.waitFor("the failed post leaving the timeline", () -> !AppDriver.shows(recycler(screen), "Lost photo"));
        assertFalse(summit().timeline.toString().contains("Lost photo"));
    }

    @Test
    public void aPostIsLikedUnlikedReportedAndOwnContentHidden() {
        // Added before login so the first timeline load contains it; its author is switched to the
        // new attendee right after, once that id exists.
        summit().timeline.addObject().put("id", "post-own").put("type", "post").put("author", "att-summit-ben")
                .put("message", "Soon to be hidden").put("createdAt", now()).putArray("likes");
        Activity screen = timelineAs("Liker");
        item("post-own").put("author", attendeeId);

        // A named click so the same tap can be handed to reloading twice, once to like and once to
        // unlike.
        CheckedTextViewClick like = () -> AppDriver.tap(row(screen, "Welcome to the Brivivel Summit!").findViewById(R.id.likeButton));
        reloading(screen, like::click); // the timeline reloads after a like
        AppDriver.waitFor("the like", () -> item("post-summit-1").path("likes").toString().contains(attendeeId));
        // The post author's newest notification is the like: actor, verb and target id joined with
        // spaces give "<attendeeId> like post-summit-1".
        JsonNode story = AppDriver.startBackend().store.notifications.get("prof-anna").get(0).path("entry");
        assertEquals(attendeeId + " like post-summit-1", story.path("actor").asText() + " " + story.path("verb").asText()
                + " " + story.path("target").path("id").asText()); // the author's notification
        AppDriver.waitFor("the checked like", () -> ((android.widget.CheckedTextView) row(screen, "Welcome to the Brivivel Summit!")
                .findViewById(R.id.likeButton)).isChecked());
        reloading(screen, like::click);
        AppDriver.waitFor("the unlike", () -> !item("post-summit-1").path("likes").toString().contains(attendeeId));

        // a report goes to the organizers once (the timeline reloads after it); a second one is refused
        reloading(screen, () -> menu(screen, "Slides for Reactive Android are up.", R.id.send_complain));
        AppDriver.waitFor("the report", () -> item("post-summit-2").path("reports").toString().contains(attendeeId));
        menu(screen, "Slides for Reactive Android are up.", R.id.send_complain);
        // The second report is refused with the generic unknown-error dialog, which is dismissed
        // so later dialog lookups find the right one.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains(screen.getString(R.string.unknown_error)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // own content: removed from the timeline
        menu(screen, "Soon to be hidden", R.id.remove);
        // Confirms the removal with the MaterialDialog's positive button; the backend then marks
        // the post with hidden.status true and keeps it in the array.
        AppDriver.tap(((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE));
        AppDriver.waitFor("the hidden post", () -> item("post-own").path("hidden").path("status").asBoolean());
        AppDriver.waitFor("the timeline without it", () -> !AppDriver.shows(recycler(screen), "Soon to be hidden"));
    }

    @Test
    public void aPostIsCommentedOnAndTheCommentEditedAndItsLikesListed() {
        Activity screen = timelineAs("Commenter");
        Activity details = AppDriver.clickText(screen, "Welcome to the Brivivel Summit!");
        assertTrue(AppDriver.content(details) instanceof PostDetailsFragment);
        // The thread is ready once the author's name and the "1 like" text are both shown;
        // getQuantityString with 1 and 1 builds the same text the screen uses.
        AppDriver.waitFor("the post's thread", () -> AppDriver.shows(details, "Anna Berg")
                && AppDriver.shows(details, details.getResources().getQuantityString(R.plurals.likes_count, 1, 1)));

        AppDriver.type(details.findViewById(R.id.comment_edit_text), "See you there");
        AppDriver.click(details, R.id.comment_button);
        AppDriver.waitFor("the comment", () -> AppDriver.shows(details.findViewById(R.id.list), "See you there"));
        // The post ends with exactly one reply, so the new comment is its first reply both before
        // and after the edit.
        JsonNode reply = item("post-summit-1").path("replies").get(0);
        assertEquals(attendeeId, reply.path("author").asText());
        // the timeline behind learns of it
        AppDriver.waitFor("the replied mark on the timeline", () -> timeline(screen).mAgregator.timelineReactiveDataset.getData().stream()
                .anyMatch(item -> "post-summit-1".equals(item.id) && ((com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry)
                        ((com.brivivel.android.app.model.timeline.TimeLineItem<?>) item).entry).isReplied));

        // the own comment is edited from its menu
        AppDriver.clickText(details, "See you there");
        // Tapping the own comment opens a MaterialDialog menu; its RecyclerView is measured and
        // laid out by hand in a 500 by 500 area so the first item's view holder exists to be
        // tapped.
        com.afollestad.materialdialogs.MaterialDialog menu =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.idle();
        RecyclerView items = menu.getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 500, 500);
        // The first menu item puts the comment's text back into the input for editing.
        AppDriver.tap(items.findViewHolderForAdapterPosition(0).itemView);
        AppDriver.idle();
        EditText comment = details.findViewById(R.id.comment_edit_text);
        assertEquals("See you there", comment.getText().toString());
        AppDriver.type(comment, "See you there at nine");
        AppDriver.click(details, R.id.comment_button);
        AppDriver.waitFor("the edited comment", () -> AppDriver.shows(details.findViewById(R.id.list), "See you there at nine"));
        // Editing changes the reply's message in place, so the reply count stays 1.
        assertEquals("See you there at nine", item("post-summit-1").path("replies").get(0).path("message").asText());
        assertEquals(1, item("post-summit-1").path("replies").size());

        // who liked the post
        Activity likes = AppDriver.clickText(details, details.getResources().getQuantityString(R.plurals.likes_count, 1, 1));
        assertTrue(AppDriver.content(likes) instanceof com.brivivel.android.app.fragments.LikesListFragment);
        AppDriver.waitFor("the liker", () -> AppDriver.shows(likes.findViewById(R.id.recycler_view), "Ben Okafor"));
    }

    @Test
    public void anOwnPostIsEdited() {
        Activity screen = timelineAs("Editor");
        row(screen, "Welcome to the Brivivel Summit!"); // the timeline has loaded before it is refreshed
        summit().timeline.addObject().put("id", "post-edit").put("type", "post").put("author", attendeeId)
                .put("message", "Typo in thsi post").put("createdAt", now()).putArray("likes");
        // The post was added to the backend after the first load, so an explicit refresh is needed
        // to bring it in.
        timeline(screen).refresh();
        AppDriver.waitFor("the refreshed timeline", () -> timeline(screen).mAgregator.timelineReactiveDataset.getData().stream()
                .anyMatch(item -> "post-edit".equals(item.id)));
        menu(screen, "Typo in thsi post", R.id.edit);
        // The edit menu item starts another activity, which follow returns.
        Activity edit = AppDriver.follow(screen);
        assertTrue(AppDriver.content(edit) instanceof com.brivivel.android.app.fragments.create_post.EditMessageFragment);
        assertEquals("Typo in thsi post", ((EditText) edit.findViewById(R.id.message_edit_text)).getText().toString());
        send(edit, "Typo in this post");
        // Sending from the edit screen rewrites the message of the same item id.
        AppDriver.waitFor("the edited post", () -> "Typo in this post".equals(item("post-edit").path("message").asText()));
        // the timeline shows its update, behind the "new posts" button when the list is not at its top
        AppDriver.waitFor("the update", () -> AppDriver.shows(recycler(screen), "Typo in this post")
                || screen.findViewById(R.id.new_items_button).isShown());
        if (screen.findViewById(R.id.new_items_button).isShown()) {
            AppDriver.click(screen, R.id.new_items_button);
        }
        row(screen, "Typo in this post");
    }

    @Test
    public void aQuickPollOnTheTimelineIsAnsweredOnceOnly() {
        Activity screen = timelineAs("Voter");
        String profileId = summit().attendees.get(attendeeId).path("profile").asText();
        // The seeded lunch poll; its votes map goes from profile id to the integer answer the hub
        // stored.
        Store.Poll lunch = summit().polls.stream().filter(poll -> poll.id.equals("poll-summit-lunch")).findFirst().get();

        // an answer given meanwhile elsewhere: the hub refuses a second one
        lunch.votes.put(profileId, 2);
        View poll = row(screen, "Which lunch do you prefer?");
        AppDriver.clickText(screen, poll, "Fish");
        AppDriver.tap(poll.findViewById(R.id.submit_button));
        // The refused vote shows the could-not-proceed dialog, dismissed so the next dialog lookup
        // is not mixed up with it.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains(screen.getString(R.string.couldnt_proceed_now_error_message)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // With the earlier vote removed, the same choice is accepted and stored as 1 for this
        // profile.
        lunch.votes.remove(profileId);
        View again = row(screen, "Which lunch do you prefer?");
        AppDriver.clickText(screen, again, "Fish");
        AppDriver.tap(again.findViewById(R.id.submit_button));
        AppDriver.waitFor("the vote", () -> Integer.valueOf(1).equals(lunch.votes.get(profileId)));
        // the results, behind the "new posts" button when the list is not at its top
        String yourVote = String.format(screen.getString(R.string.your_vote), "A");
        AppDriver.waitFor("the results", () -> AppDriver.shows(recycler(screen), yourVote) || screen.findViewById(R.id.new_items_button).isShown());
        if (screen.findViewById(R.id.new_items_button).isShown()) {
            AppDriver.click(screen, R.id.new_items_button);
        }
        row(screen, yourVote);
        // Removes the vote again so the seeded poll is as before for later tests.
        lunch.votes.remove(profileId);
    }

    @Test
    public void aSponsoredPostIsHiddenFromTheTimeline() {
        Activity screen = openTimeline();
        String caption = "Meet Harbour Labs at stand A1: port apps live.";
        // The sponsored row's more button opens a PopupMenu whose first item is Hide; the shadow's
        // listener is called with that item instead of clicking a view.
        AppDriver.tap(row(screen, caption).findViewById(R.id.moreButton));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(screen.getString(R.string.hide), menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        AppDriver.waitFor("the timeline without the sponsored post", () -> !AppDriver.shows(recycler(screen), caption));
        // the hub keeps the hidden post in the user's briefcase
        AppDriver.waitFor("the hidden post on the stand-in", () -> AppDriver.backend.store.apps.get("brivivel-builder-demo").briefcases
                .values().stream().anyMatch(items -> items.toString().contains("\"targetId\":\"ad-summit-harbour\"")));
    }

    @Test
    public void aSponsoredPostOpensItsGalleryWhoseButtonOpensItsLink() {
        Store store = AppDriver.startBackend().store;
        // Without the second image in the backend's files its first load fails; finally adds it
        // back for later tests.
        store.files.remove("ad-harbour-demo.png"); // the second image cannot be had at first
        try {
            Activity screen = openTimeline();
            View row = row(screen, "Meet Harbour Labs at stand A1: port apps live.");
            // the sponsor that the post points at heads it, here and in the gallery
            assertEquals("Harbour Labs", ((android.widget.TextView) row.findViewById(R.id.ads_header_title)).getText().toString());
            assertEquals("Visit", ((com.brivivel.android.app.widget.BrivivelButton) row.findViewById(R.id.button)).contentView.getText().toString());
            androidx.viewpager.widget.ViewPager images = row.findViewById(R.id.pager);
            // A one-element array lets the lambda hand the found page out, since locals captured
            // by a lambda must be effectively final.
            View[] loaded = new View[1];
            AppDriver.waitFor("the first image", () -> {
                for (int i = 0; i < images.getChildCount(); i++) {
                    View page = images.getChildAt(i);
                    // The visible page is the one whose left edge equals the pager's scroll
                    // offset; it counts as loaded once it has a click listener and its retry view
                    // is hidden.
                    if (page.getLeft() == images.getScrollX() && page.hasOnClickListeners() && !page.findViewById(R.id.retry).isShown()) {
                        loaded[0] = page;
                    }
                }
                return loaded[0] != null;
            });
            AppDriver.tap(loaded[0]);
            Activity gallery = AppDriver.follow(screen);
            assertTrue(AppDriver.content(gallery) instanceof com.brivivel.android.app.fragments.AdsGalleryFragment);
            assertEquals("Harbour Labs", ((android.widget.TextView) gallery.findViewById(R.id.ads_header_title)).getText().toString());

            // the images, page by page; one that fails to load is retried on a tap
            androidx.viewpager.widget.ViewPager pager = gallery.findViewById(R.id.pager);
            assertEquals(2, pager.getAdapter().getCount());
            // Moving to the second page without animation leaves one page showing its image and
            // one showing the retry holder.
            pager.setCurrentItem(1, false); // swiped to
            AppDriver.waitFor("an image and a retry", () -> pages(pager, R.id.retry_holder).size() == 1 && pages(pager, 0).size() == 1);
            // With the file back, tapping retry reloads it; both pages then show images while the
            // pager stays on the second.
            store.files.add("ad-harbour-demo.png");
            AppDriver.tap(pages(pager, R.id.retry_holder).get(0).findViewById(R.id.retry_container));
            AppDriver.waitFor("both images", () -> pages(pager, 0).size() == 2);
            assertEquals(1, pager.getCurrentItem());

            // the button opens the sponsor's link
            com.brivivel.android.app.widget.BrivivelButton button = gallery.findViewById(R.id.ads_button);
            assertEquals("Visit", button.contentView.getText().toString());
            AppDriver.tap(button);
            // The button starts an ACTION_VIEW intent for the sponsor's link, read from the
            // activity's shadow without opening a browser.
            android.content.Intent browser = shadowOf(gallery).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://harbour.example", browser.getDataString());
        } finally {
            store.files.add("ad-harbour-demo.png");
        }
    }

    /** The gallery's pages that show their image (shownId 0) or the view shownId. */
    static List<View> pages(androidx.viewpager.widget.ViewPager pager, int shownId) {
        // Idles first so loads already delivered are applied; only pages currently attached as the
        // pager's children are checked.
        AppDriver.idle();
        List<View> pages = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (shownId == 0 ? ((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) page.findViewById(R.id.image_view)).hasImage()
                    : page.findViewById(shownId).getVisibility() == View.VISIBLE) {
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * A named single-method interface so a tap can be kept in a variable and passed by method
     * reference to reloading.
     */
    interface CheckedTextViewClick {
        void click();
    }
}
