/*
 * Drives the summit's attendee features through the app's real screens under Robolectric, while
 * reading and changing the local backend's in-memory store to set up data and check results.
 * openProfile and openSearch build on openFeature's attendees list, and filter goes through the
 * filter screen and hands its result back to the search. Several tests undo their changes to the
 * store or to static state in finally blocks, because the backend and its store outlive a single
 * test.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;
import social.callbacks.SocialCallback;

/** The attendee jobs (browse, filter, profile, leaderboard, badge barcode), each from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesTest {

    @After
    public void settle() {
        AppDriver.idleFor(500); // a profile's activity still on its way lands here, not in the next test
        // Waiting comes first because closeScreens destroys only the activities already opened;
        // one started later would outlive this test.
        AppDriver.closeScreens();
    }

    static Store.Event summit() {
        // The running backend's store is shared by every test in the JVM, so changes made through
        // this node reach the app's later requests and later tests.
        return AppDriver.startBackend().store.apps.get("brivivel-builder-demo").events.get("ev-summit");
    }

    /** Adds attendees "Guest01 Test"... to the summit; {@link #remove} takes them out again. */
    static List<String> addGuests(int count) {
        Store.Event summit = summit();
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            String name = String.format("Guest%02d", i);
            // System.nanoTime makes each email distinct, so guests from different calls never
            // share a login; for i = 3 the first name is Guest03 and the full name Guest03 Test.
            Store.Profile profile = AppDriver.verifiedProfile(name.toLowerCase() + "-" + System.nanoTime() + "@example.org", name);
            // Each guest copies Ben's attendee record with deepCopy, so his own node stays
            // untouched, and gets its own id att-summit-<profile id> that points at the new
            // profile.
            ObjectNode attendee = summit.attendeeOf("prof-ben").deepCopy().put("id", "att-summit-" + profile.id).put("profile", profile.id);
            summit.attendees.put(attendee.path("id").asText(), attendee);
            ids.add(attendee.path("id").asText());
        }
        return ids;
    }

    static void remove(List<String> attendeeIds) {
        // An id that is already gone is simply absent, so a test may remove some guests early and
        // still pass the whole list here.
        attendeeIds.forEach(summit().attendees::remove);
    }

    /** The attendees that the list shows (without its section headers). */
    static long listed(RecyclerView list) {
        // The adapter's items mix section headers with Attendee objects; counting only Attendee
        // instances gives the number of people loaded so far, across all pages.
        return ((AttendeeAdapter) list.getAdapter()).items.stream().filter(Attendee.class::isInstance).count();
    }

    static AttendeeFragment people(Activity screen) {
        Fragment host = AppDriver.content(screen);
        // The attendees open in a host fragment whose child frame holds the people list, so both
        // levels are checked before the cast.
        assertTrue(host instanceof AttendeesHostFragment);
        Fragment people = host.getChildFragmentManager().findFragmentById(R.id.attendee_content);
        assertTrue(people instanceof AttendeeFragment);
        return (AttendeeFragment) people;
    }

    @Test
    public void theAttendeesAreListedPageByPage() {
        List<String> guests = addGuests(35);
        try {
            Activity screen = AppDriver.openFeature("ev-summit", "Attendees");
            RecyclerView list = people(screen).mRecyclerView;
            // With 35 guests added, the summit holds more attendees than the first load, which is
            // expected to stop at exactly 30.
            AppDriver.waitFor("the first page", () -> listed(list) == 30);
            assertTrue(AppDriver.shows(screen, "Anna Berg") && AppDriver.shows(screen, "Nordlicht AG") && AppDriver.shows(screen, "Ben Okafor"));

            // Scrolling to the last item makes the list ask for the next page; the wait passes
            // only once the count equals every attendee in the store, guests included.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.waitFor("the next page", () -> listed(list) == summit().attendees.size());
        } finally {
            // Runs even when a wait times out, so the 35 guests never reach another test's list.
            remove(guests);
        }
    }

    /** The activity that the last click asked the system for (a mail, dialer, browser or contacts app). */
    static Intent started() {
        // Idling first lets the click's startActivity reach Robolectric; getNextStartedActivity
        // then takes the intent off the queue, so each call yields a newer one or null.
        AppDriver.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the summit's attendees from the app's start, then the attendee's profile from the list. */
    static Activity openProfile(String name) {
        Activity screen = AppDriver.openFeature("ev-summit", "Attendees");
        AppDriver.waitFor("the attendees", () -> AppDriver.shows(screen, name));
        // clickText climbs from the name's text view to the nearest parent with a click listener,
        // the list row, and follows the activity that it starts.
        Activity profile = AppDriver.clickText(screen, name);
        assertTrue(AppDriver.content(profile) instanceof AttendeeProfileFragment);
        return profile;
    }

    @Test
    public void anAttendeesProfileGivesTheContactsTheHubShowsAndSavesThemAsAContact() {
        // The app settings are one shared JSON node, so these puts change what the app loads, and
        // the finally block puts back true, true, false.
        ObjectNode settings = AppDriver.startBackend().store.apps.get("brivivel-builder-demo").settings;
        settings.put("hideProfileEmail", false).put("hideProfilePhone", false).put("hideProfileLocation", true);
        try {
            Activity anna = openProfile("Anna Berg");
            AppDriver.waitFor("the profile", () -> AppDriver.shows(anna, "Builds event software."));
            AppDriver.waitFor("her activity (activity.fetch)", () -> AppDriver.shows(anna, "Welcome to the Brivivel Summit!"));
            assertTrue(AppDriver.shows(anna, "CTO") && AppDriver.shows(anna, "Events") && AppDriver.shows(anna, "Design"));
            // hideProfileLocation is true here, so Hamburg is expected to be absent while the
            // email and phone show.
            assertFalse(AppDriver.shows(anna, "Hamburg"));
            // the leaderboard's place and points: a post and the check-in
            AppDriver.waitFor("the score", () -> anna.findViewById(R.id.place_layout).isShown());
            // 30 is a post's 10 points plus the check-in's 20, the weights that the leaderboard
            // test reads from its info dialog.
            assertEquals("30", ((TextView) anna.findViewById(R.id.attendee_score)).getText().toString());

            AppDriver.tap(anna.findViewById(R.id.attendee_email_layout));
            Intent mail = started();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("anna@example.org", mail.getData().getSchemeSpecificPart());
            AppDriver.tap(anna.findViewById(R.id.attendee_phone_layout));
            Intent dial = started();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("+49 40 555 0199", dial.getData().getSchemeSpecificPart());
            AppDriver.tap(anna.findViewById(R.id.attendee_website_layout));
            assertEquals("https://nordlicht.example", started().getDataString());

            Toolbar toolbar = AppDriver.content(anna).getView().findViewById(R.id.toolbar);
            // performIdentifierAction runs the menu item's action directly and returns true only
            // when something handled it.
            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save_contact, 0));
            Intent[] contact = new Intent[1];
            // the photo loader hands its loaded photos over in batches, a moment apart
            AppDriver.waitFor("the contacts app", () -> {
                // Advancing the paused looper's clock by 50 ms lets delayed posts run, which the
                // plain idling inside waitFor does not do.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return (contact[0] = started()) != null;
            });
            assertEquals(Intent.ACTION_INSERT, contact[0].getAction());
            assertEquals("Anna Berg", contact[0].getStringExtra(ContactsContract.Intents.Insert.NAME));
            assertEquals("Nordlicht AG", contact[0].getStringExtra(ContactsContract.Intents.Insert.COMPANY));
            assertEquals("anna@example.org", contact[0].getStringExtra(ContactsContract.Intents.Insert.EMAIL));
            assertEquals("+49 40 555 0199", contact[0].getStringExtra(ContactsContract.Intents.Insert.PHONE));
            // No postal extra, in line with hideProfileLocation being true.
            assertFalse(contact[0].hasExtra(ContactsContract.Intents.Insert.POSTAL));
            // The website and photo travel as rows of ContentValues in the DATA extra rather than
            // as plain extras, so each is looked for by its column.
            List<ContentValues> data = contact[0].getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA);
            assertTrue(data.stream().anyMatch(row -> "https://nordlicht.example".equals(row.getAsString(ContactsContract.CommonDataKinds.Website.URL))));
            // A non-null PHOTO byte array shows that the profile picture was loaded before the
            // intent was built, which is why the wait above advanced the clock.
            assertTrue(data.stream().anyMatch(row -> row.getAsByteArray(ContactsContract.CommonDataKinds.Photo.PHOTO) != null));
        } finally {
            // Restores the three flags even on failure, because the settings node outlives this
            // test.
            settings.put("hideProfileEmail", true).put("hideProfilePhone", true).put("hideProfileLocation", false);
        }
    }

    @Test
    public void anAttendeeIsFollowedOnTwitterOnceTheUserIsSignedInThere() {
        // The verified profile must exist in the store before logIn types its email and the
        // password demo1234.
        Store.Profile tess = AppDriver.verifiedProfile("tess@example.org", "Tess");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "tess@example.org", "demo1234");
        Activity edit = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.edit_profile);
        AppDriver.waitFor("the social buttons", () -> edit.findViewById(R.id.twitter_btn).isShown());
        SocialPerson person = new SocialPerson();
        person.id = "tw-tess";
        person.name = "Tess Tweets";
        // testPerson is static, so it stays set for the whole JVM until the finally block clears
        // it.
        SocialNetworkManager.testPerson = person;
        try {
            AppDriver.click(edit, R.id.twitter_btn);
            // a person goes on once the editor's Twitter button shows the network's name
            AppDriver.waitFor("the connection", () -> "tw-tess".equals(tess.json.path("social").path("twitter").asText())
                    && AppDriver.shows(edit, "Tess Tweets"));

            Activity anna = openProfile("Anna Berg");
            AppDriver.waitFor("the Twitter button", () -> anna.findViewById(R.id.attendee_twitter).isShown());
            AppDriver.tap(anna.findViewById(R.id.attendee_twitter));
            AppDriver.idle();
            // The Twitter button opens an AlertDialog of actions; Robolectric keeps the latest
            // dialog, and its list is read directly.
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Before Anna is followed, the follow action is item 1.
            assertEquals(anna.getString(R.string.follow_on_twitter), actions.getAdapter().getItem(1));
            actions.performItemClick(null, 1, 1);
            boolean[] friend = new boolean[1];
            // friend[0] is read right after this call, so the assertion holds only when onResult
            // runs before requestCheckIsFriend returns.
            new SocialNetworkManager().getTwitterSocialNetwork().requestCheckIsFriend("tw-annaberg",
                    new SocialCallback() {
                        @Override
                        public void onResult(int networkId, String userId, boolean isFriend) {
                            friend[0] = isFriend;
                        }

                        @Override
                        public void onError(int networkId, String requestId, String errorMessage, Object data) {
                        }
                    });
            assertTrue(friend[0]);

            // followed: the button now only shows the profile
            AppDriver.idle();
            AppDriver.tap(anna.findViewById(R.id.attendee_twitter));
            AppDriver.idle();
            ListView again = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // With Anna followed, the dialog keeps a single item, which opens her Twitter page in
            // a browser.
            assertEquals(1, again.getAdapter().getCount());
            again.performItemClick(null, 0, 0);
            assertEquals("https://twitter.com/annaberg", started().getDataString());
        } finally {
            SocialNetworkManager.testPerson = null;
            // Logging out as well keeps a later test from finding the network already signed in.
            new SocialNetworkManager().getTwitterSocialNetwork().logout();
        }
    }

    @Test
    public void anAttendeeWhoHidesTheProfileCannotBeOpened() {
        Activity screen = AppDriver.openFeature("ev-summit", "Attendees");
        AppDriver.waitFor("the attendees", () -> AppDriver.shows(screen, "Ben Okafor"));
        ObjectNode ben = summit().attendees.get("att-summit-ben");
        // The flag is set after the list has loaded, so Ben still shows in it and only the profile
        // request sees him as hidden.
        ben.putObject("hidden").put("status", true);
        try {
            Activity profile = AppDriver.clickText(screen, "Ben Okafor");
            AppDriver.waitFor("the refusal", () -> AppDriver.shows(profile, profile.getString(R.string.can_not_open_profile_error)));
            assertFalse(AppDriver.shows(profile, "Mobile developer."));
        } finally {
            ben.remove("hidden");
        }
    }

    /** Opens the summit's attendee search from the app's start (the search icon of the attendees' toolbar). */
    static Activity openSearch() {
        Activity screen = AppDriver.openFeature("ev-summit", "Attendees");
        AppDriver.waitFor("the attendees", () -> AppDriver.shows(screen, "Anna Berg"));
        // R.id.search is the search icon of the attendees' toolbar; click follows into the search
        // activity.
        Activity search = AppDriver.click(screen, R.id.search);
        assertTrue(AppDriver.content(search) instanceof AttendeeFilteredListFragment);
        AppDriver.waitFor("the search's attendees", () -> AppDriver.shows(search, "Ben Okafor"));
        return search;
    }

    /** Picks the filter's options (tag names or networks) on the filter screen and shows the results in the search. */
    static void filter(Activity search, String... options) {
        // Waiting for the filter button shows that the search has loaded enough to be filtered.
        AppDriver.waitFor("the filter button", () -> search.findViewById(R.id.filters_frame).isShown());
        Activity filters = AppDriver.click(search, R.id.filters_frame);
        assertTrue(AppDriver.content(filters) instanceof AttendeeFilterFragment);
        // Reset clears the options of an earlier call, so each call's options replace the last
        // filter rather than add to it.
        AppDriver.click(filters, R.id.reset_button);
        for (String option : options) {
            AppDriver.waitFor("the option " + option, () -> AppDriver.shows(filters, option));
            View view = AppDriver.find(filters.getWindow().getDecorView(), option);
            // Networks are check boxes that take the tap themselves; tags are texts whose
            // clickable parent is tapped.
            if (view instanceof CheckBox) {
                AppDriver.tap(view); // a network
            } else {
                AppDriver.clickText(filters, option); // a tag
            }
        }
        AppDriver.idle();
        AppDriver.tap(filters.findViewById(R.id.apply_button));
        // Apply must finish the filter screen, whose result returnResult then passes on.
        assertTrue(filters.isFinishing());
        // The filter screen's result reaches the search only through this call, which hands it
        // over as the system would.
        AppDriver.returnResult(filters, search);
    }

    @Test
    public void theAttendeesAreFilteredByInterestsAndSocialNetworks() {
        Activity search = openSearch();

        filter(search, "Android");
        AppDriver.waitFor("Ben alone", () -> AppDriver.shows(search, "Ben Okafor") && !AppDriver.shows(search, "Anna Berg"));
        filter(search, "Twitter");
        AppDriver.waitFor("Anna alone", () -> AppDriver.shows(search, "Anna Berg") && !AppDriver.shows(search, "Ben Okafor"));
        filter(search, "Design", "Events");
        AppDriver.waitFor("Anna alone", () -> AppDriver.shows(search, "Anna Berg") && !AppDriver.shows(search, "Ben Okafor"));

        // a filter that no attendee matches
        filter(search, "Android", "Twitter");
        // Android and Twitter together match nobody although each matched someone alone, so the
        // test expects the picked options to combine so that every one must hold.
        AppDriver.waitFor("no match", () -> AppDriver.shows(search, search.getString(R.string.attendees_filter_no_results)));
        assertFalse(AppDriver.shows(search, "Anna Berg") || AppDriver.shows(search, "Ben Okafor"));
    }

    @Test
    public void aSearchPageThatFailsIsExplained() {
        List<String> guests = addGuests(35);
        try {
            Activity search = openSearch();
            // The query matches only the guests, so Anna drops out and the 35 guests fill more
            // than one page.
            AppDriver.type(search.findViewById(R.id.search_view_edit_text), "guest");
            RecyclerView list = search.findViewById(R.id.recycler_view);
            AppDriver.waitFor("the first page", () -> AppDriver.shows(search, "Guest01 Test") && !AppDriver.shows(search, "Anna Berg"));
            // Guest35 leaves the store after the first page has arrived, and the test expects
            // loading the next page to bring up the loading error dialog.
            remove(guests.subList(34, 35)); // the attendees change before the next page

            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // dialogTexts returns an empty list while no dialog is shown, so the wait keeps
            // polling until the dialog appears.
            AppDriver.waitFor("the explanation", () -> AppDriver.dialogTexts().contains(search.getString(R.string.loading_error)));
        } finally {
            remove(guests);
        }
    }

    @Test
    public void theLeaderboardRanksTheAttendeesByThePointsOfTheHubsWeights() {
        Activity screen = AppDriver.openFeature("ev-summit", "Attendees");
        AppDriver.waitFor("the attendees", () -> AppDriver.shows(screen, "Anna Berg"));
        // The title opens a menu of attendee views; frames advances the looper and draws frames so
        // that its slide animation runs.
        AppDriver.click(screen, R.id.title_layout);
        AppDriver.frames(screen); // the menu slides down
        AppDriver.click(screen, R.id.leaderboard_header);
        AppDriver.frames(screen); // and up again
        Fragment host = AppDriver.content(screen);
        // The child frame switches fragments, so the wait checks the fragment's type rather than
        // the screen's text.
        AppDriver.waitFor("the leaderboard", () -> host.getChildFragmentManager().findFragmentById(R.id.attendee_content) instanceof LeaderboardFragment);
        assertEquals(screen.getString(R.string.leaderboard), ((TextView) screen.findViewById(R.id.title_text_view)).getText().toString());

        // Anna: a post (10) and the check-in (20); Ben: a post and a like (1)
        String annasPoints = screen.getResources().getQuantityString(R.plurals.d_rating_points, 30, 30);
        String bensPoints = screen.getResources().getQuantityString(R.plurals.d_rating_points, 11, 11);
        AppDriver.waitFor("the points", () -> AppDriver.shows(screen, annasPoints) && AppDriver.shows(screen, bensPoints));
        RecyclerView list = ((LeaderboardFragment) host.getChildFragmentManager().findFragmentById(R.id.attendee_content)).recyclerView;
        // Child 0 is the top row on screen: Anna, with 30 points to Ben's 11, holds rank 1.
        assertTrue(AppDriver.texts(list.getChildAt(0)).containsAll(Arrays.asList("1", "Anna Berg", annasPoints)));
        assertTrue(AppDriver.shows(screen, screen.getString(R.string.leaderboard_footer))); // the user is not on it

        // how the points are earned: the hub settings' weights
        AppDriver.tap(screen.findViewById(R.id.info));
        AppDriver.idle();
        // The info dialog lists each action with its weight from the hub settings, Post at 10 and
        // CheckIn at 20, which add up to Anna's 30.
        assertTrue(AppDriver.dialogTexts().containsAll(Arrays.asList("Post", screen.getResources().getQuantityString(R.plurals.d_rating_points, 10, 10),
                "CheckIn", screen.getResources().getQuantityString(R.plurals.d_rating_points, 20, 20))));
        ShadowDialog.getLatestDialog().dismiss();

        Activity anna = AppDriver.clickText(screen, "Anna Berg");
        assertTrue(AppDriver.content(anna) instanceof AttendeeProfileFragment);
        AppDriver.waitFor("the profile", () -> AppDriver.shows(anna, "Builds event software."));
    }

    @Test
    public void theBadgesBarcodeOfACheckedInUserIsShownForContactScanning() {
        Store.Profile bea = AppDriver.verifiedProfile("bea@example.org", "Bea");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "bea@example.org", "demo1234");
        // Opens the summit from the main screen's list, taps check-in, and follows the screen that
        // the app opens once the backend answers.
        Activity event = AppDriver.clickThenNext(AppDriver.clickText(main, "Brivivel Summit"), R.id.button_check_in);
        // After the check-in, the store's attendee for Bea carries a barcode path under
        // /files/barcode-, which the app loads later.
        String barcodeUrl = summit().attendeeOf(bea.id).path("barcodeUrl").asText();
        assertTrue(barcodeUrl.startsWith("/files/barcode-"));

        String contactScan = event.getString(R.string.contact_scan);
        // The test waits for the contact scan entry to reach the drawer before clicking it.
        AppDriver.waitFor("the contact scan in the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), contactScan));
        Activity scan = AppDriver.clickText(event, event.findViewById(R.id.navigation_view), contactScan);
        assertTrue(AppDriver.content(scan) instanceof ContactScanFragment);
        ImageView barcode = scan.findViewById(R.id.contact_scan_barcode);
        AppDriver.waitFor("the barcode", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the image loader's batches
            // The wait ends once the image view holds a loaded bitmap rather than no drawable or
            // another kind.
            return barcode.getDrawable() instanceof BitmapDrawable;
        });
        // the stand-in's barcode of the attendee's id: black and white bars
        Bitmap bars = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        // Checks the bitmap that the backend drew: 40 px tall, with white at x 0 and black at x 8
        // on its middle row, y 20.
        assertEquals(40, bars.getHeight());
        assertEquals(Color.WHITE, bars.getPixel(0, 20));
        assertEquals(Color.BLACK, bars.getPixel(8, 20));
    }
}
