/*
 * Drives the notes, favourites-and-notes and event search screens through real taps and typing
 * under Robolectric, then checks what the backend in AppDriver stores and what the screens show.
 * Most tests start from openSummitNotes or AppDriver.openFeature, act through AppDriver, and poll
 * with AppDriver.waitFor wherever the app answers asynchronously. Backend checks read
 * AppDriver.backend.store directly, through noteOnBackend or the profile JSON. Helpers at the
 * bottom reach controls that plain clicks cannot: the floating menu, the long-clickable row, the
 * swipe-refresh listener, and the pager's favourites tab.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.fasterxml.jackson.databind.JsonNode;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notes, favourites-and-notes and event search jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotesSearchTest {

    /**
     * Runs after every test in this class, so the screens a test opened are closed before the next
     * test starts.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    /**
     * A new note goes from the floating button to the tag picker, is linked to the session chosen
     * there, and is saved with that session's id as its target.
     */
    @Test
    public void aNoteAboutASessionIsSavedOnTheBackendAndOpensFromTheNotes() {
        Activity notes = openSummitNotes();
        Activity note = clickFab(notes, notes.findViewById(R.id.fab));
        assertTrue(AppDriver.content(note) instanceof NewNoteFragment);

        AppDriver.click(note, R.id.empty_tag);
        assertTrue(AppDriver.content(note) instanceof AddTagFragment);
        AppDriver.type(note.findViewById(R.id.edit_tag), "keynote");
        // The matching sessions appear only after the typed query is answered, so the row is
        // clicked only once it shows.
        AppDriver.waitFor("the matching session", () -> AppDriver.shows(note, "Opening keynote"));
        AppDriver.clickText(note, "Opening keynote");
        // Picking a session returns to the note form, which now names the chosen session.
        assertTrue(AppDriver.content(note) instanceof NewNoteFragment && AppDriver.shows(note, "Opening keynote"));

        AppDriver.type(note.findViewById(R.id.message_edit_text), "Ask about the roadmap");
        done(note);
        // A finishing activity is how the test knows the save was accepted, in contrast to the
        // empty-note test, where the screen stays open.
        assertTrue(note.isFinishing());
        AppDriver.waitFor("the note on the stand-in", () -> noteOnBackend("Ask about the roadmap") != null);
        // The stored note keeps the session under attrs.target.id, so choosing "Opening keynote"
        // in the picker must yield the id ses-keynote.
        assertEquals("ses-keynote", noteOnBackend("Ask about the roadmap").path("attrs").path("target").path("id").asText());

        AppDriver.waitFor("the note in the list", () -> AppDriver.shows(notes, "Ask about the roadmap"));
        // clickText returns the activity that the click opens, here the note viewer, which must
        // show both the text and the linked session.
        Activity view = AppDriver.clickText(notes, "Ask about the roadmap");
        assertTrue(AppDriver.content(view) instanceof ViewNoteFragment);
        assertTrue(AppDriver.shows(view, "Ask about the roadmap") && AppDriver.shows(view, "Opening keynote"));
    }

    @Test
    public void selectedNotesAreSharedAndDeletedOnTheBackend() {
        Activity notes = openSummitNotes();
        Activity note = clickFab(notes, notes.findViewById(R.id.fab));
        AppDriver.type(note.findViewById(R.id.message_edit_text), "Bring a charger");
        done(note);
        AppDriver.waitFor("the note in the list", () -> AppDriver.shows(notes, "Bring a charger"));

        // The long click selects the note; the note_share and note_delete views tapped after it
        // act on that selection.
        longClick(notes, "Bring a charger");
        AppDriver.tap(notes.findViewById(R.id.note_share));
        AppDriver.idle();
        // The share goes through a chooser intent, so the ACTION_SEND intent with the note text is
        // read from the chooser's EXTRA_INTENT extra.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Bring a charger", share.getStringExtra(Intent.EXTRA_TEXT));

        longClick(notes, "Bring a charger");
        AppDriver.tap(notes.findViewById(R.id.note_delete));
        AppDriver.idle();
        // The confirm button lives in the dialog's own window, so the search starts from the
        // latest dialog's decor view and not from the activity.
        AppDriver.clickText(notes, ShadowDialog.getLatestDialog().getWindow().getDecorView(), notes.getString(R.string.delete));
        // Deleting hides the note on the backend rather than dropping it: noteOnBackend must still
        // find the item, and its hidden.status turns true.
        AppDriver.waitFor("the note hidden on the stand-in",
                () -> noteOnBackend("Bring a charger").path("hidden").path("status").asBoolean());
        AppDriver.waitFor("the note gone from the list", () -> !AppDriver.shows(notes, "Bring a charger"));
    }

    @Test
    public void anEmptyNoteIsRefusedAndATagSearchWithoutMatchSaysSo() {
        Activity notes = openSummitNotes();
        Activity note = clickFab(notes, notes.findViewById(R.id.fab));
        done(note);
        // With no text, done leaves the note screen open and puts the note_is_empty error on the
        // message field.
        assertFalse(note.isFinishing());
        assertEquals(note.getString(R.string.note_is_empty), ((EditText) note.findViewById(R.id.message_edit_text)).getError().toString());

        AppDriver.click(note, R.id.empty_tag);
        AppDriver.type(note.findViewById(R.id.edit_tag), "zzz");
        // The empty result message is the no_results_found_for_s string formatted with the query,
        // here "zzz".
        AppDriver.waitFor("the empty search", () -> AppDriver.shows(note, note.getString(R.string.no_results_found_for_s, "zzz")));
    }

    @Test
    public void theFavouritesAndNotesKeptOnTheBackendAreListedByEventAndNarrowedByFeature() throws Exception {
        Store.Profile vera = AppDriver.verifiedProfile("vera@example.org", "Vera");
        List<ObjectNode> items = new ArrayList<>();
        items.add(briefcase("{\"id\": \"session:ses-keynote\", \"type\": \"schedule\", \"attrs\": {\"event\": \"ev-summit\", \"session\": \"ses-keynote\", \"reminder\": 0}}"));
        items.add(briefcase("{\"id\": \"note:vera-1\", \"type\": \"note\", \"attrs\": {\"event\": \"ev-summit\", \"text\": \"Bring the badge\", \"target\": null, \"tags\": []}}"));
        // The items sit under the app id brivivel-builder-demo and the key "profile:" plus the
        // profile id, which is where the backend keeps a user's briefcase.
        AppDriver.backend.store.apps.get("brivivel-builder-demo").briefcases.put("profile:" + vera.id, items);
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "vera@example.org", "demo1234");

        Activity byEvent = AppDriver.clickText(main, main.findViewById(R.id.navigation_view), "Favorites and notes");
        assertTrue(AppDriver.content(byEvent) instanceof FavoritesNotesByEventFragment);
        // Before any refresh the screen shows the no_favorites_and_notes message, even though the
        // backend already holds both items.
        assertTrue(AppDriver.shows(byEvent, byEvent.getString(R.string.no_favorites_and_notes)));
        // the list names the events that the app keeps from the events home, then reads the user's items back
        AppDriver.waitFor("the stored events", () -> BaseBrivivelApplication.getApp(byEvent)
                .getOrCreateAppStageComponent("brivivel-builder-demo", null).getPersister().load(BuilderStorageKeys.EVENTS) != null);
        // The refresh is triggered only once the events are stored, so the reloaded list can name
        // the event of the seeded items.
        pull(byEvent);
        AppDriver.waitFor("the event", () -> AppDriver.shows(byEvent, "Brivivel Summit"));
        ((Toolbar) byEvent.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText query = byEvent.findViewById(R.id.search_view_edit_text);
        AppDriver.type(query, "zzz");
        // The search narrows the event list: "zzz" matches nothing, while "summit" brings the
        // event back.
        AppDriver.waitFor("the empty search", () -> AppDriver.shows(byEvent, byEvent.getString(R.string.no_results_found_for_s, "zzz")));
        AppDriver.type(query, "summit");
        AppDriver.waitFor("the matching event", () -> AppDriver.shows(byEvent, "Brivivel Summit"));

        Activity summit = AppDriver.clickText(byEvent, "Brivivel Summit");
        FavoritesNotesPagerFragment pager = (FavoritesNotesPagerFragment) AppDriver.content(summit);
        // The pager shows both seeded items: the schedule item by its session title and the note
        // by its text.
        AppDriver.waitFor("the favourite and the note", () -> AppDriver.shows(summit, "Opening keynote") && AppDriver.shows(summit, "Bring the badge"));
        AppDriver.click(summit, R.id.feature_selector);
        AppDriver.frames(summit);
        // The feature list is searched inside the pager's mRecyclerView, because the same words
        // may also appear elsewhere on the screen.
        AppDriver.clickText(summit, pager.mRecyclerView, "Speakers");
        AppDriver.frames(summit);
        // Nothing was seeded for Speakers, so that feature shows the no_favorites message inside
        // the favourites tab.
        AppDriver.waitFor("no favourite speakers", () -> AppDriver.shows(favorites(pager), summit.getString(R.string.no_favorites)));
        AppDriver.click(summit, R.id.feature_selector);
        AppDriver.frames(summit);
        AppDriver.clickText(summit, pager.mRecyclerView, "Agenda");
        AppDriver.frames(summit);
        // Under Agenda the seeded schedule item appears by its session's title.
        AppDriver.waitFor("the favourite session", () -> AppDriver.shows(favorites(pager), "Opening keynote"));
    }

    /**
     * One query searches all features of the event; the results list each feature as a heading
     * followed by its matching items, and the attendees come last.
     */
    @Test
    public void theEventSearchFindsTheItemsOfEachFeatureAndTheAttendeesOrSaysThatNoneMatch() {
        Activity search = AppDriver.openFeature("ev-summit", "Search");
        assertTrue(AppDriver.content(search) instanceof SearchFragment);
        EditText query = search.findViewById(R.id.search_view_edit_text);
        View results = search.findViewById(R.id.recycler_view);

        AppDriver.type(query, "zzz");
        AppDriver.waitFor("the empty search", () -> AppDriver.shows(search, search.getString(R.string.no_results_found_for_s, "zzz")));
        AppDriver.type(query, "harbour");
        AppDriver.waitFor("the matches", () -> AppDriver.shows(results, "Harbour Hotel"));
        List<String> found = AppDriver.texts(results);
        assertTrue(found.containsAll(List.of("Speakers", "Sponsors", "Harbour Labs", "Venue map", "Harbour Hotel")));
        // Attendee matches must come after the "Attendees" heading, so only the tail of the list
        // from that heading's index is checked.
        assertTrue(found.subList(found.indexOf("Attendees"), found.size()).contains("Ben Okafor"));
        // Tapping a venue result opens the place details screen.
        Activity place = AppDriver.clickText(search, results, "Harbour Hotel");
        assertTrue(AppDriver.content(place) instanceof PlaceFragment);
    }

    /**
     * Follows a speaker and an exhibitor from their detail screens, then expects both in the
     * event's favourites and notes.
     */
    @Test
    public void theSpeakersAndExhibitorsThatTheUserFollowsAreListedInTheFavourites() {
        Activity speakers = AppDriver.openFeature("ev-summit", "Speakers");
        AppDriver.waitFor("the speakers", () -> AppDriver.shows(speakers, "Anna Berg"));
        followFromDetails(AppDriver.clickText(speakers, "Anna Berg"));
        // The drawer's navigation_view switches features; clickText returns the exhibitors
        // activity that it opens.
        Activity exhibitors = AppDriver.clickText(speakers, speakers.findViewById(R.id.navigation_view), "Exhibitors");
        AppDriver.waitFor("the exhibitors", () -> AppDriver.shows(exhibitors, "Kite Systems"));
        followFromDetails(AppDriver.clickText(exhibitors, "Kite Systems"));

        Activity favourites = AppDriver.clickText(exhibitors, exhibitors.findViewById(R.id.navigation_view), "Favorites and notes");
        assertTrue(AppDriver.content(favourites) instanceof FavoritesNotesPagerFragment);
        AppDriver.waitFor("the followed speaker and exhibitor", () -> AppDriver.shows(favourites, "Anna Berg") && AppDriver.shows(favourites, "Kite Systems"));
    }

    /** Opens the summit's favourites and notes from the app's start, on its notes tab. */
    static Activity openSummitNotes() {
        // The summit's favourites and notes open on a pager; the rest of this helper switches it
        // to the notes tab.
        Activity screen = AppDriver.openFeature("ev-summit", "Favorites and notes");
        assertTrue(AppDriver.content(screen) instanceof FavoritesNotesPagerFragment);
        // find returns the view showing the tab title; its parent is the tab view that takes the
        // tap.
        AppDriver.tap((View) AppDriver.find(screen.findViewById(R.id.tab_layout), "Notes").getParent()); // the tab
        // Lets the tab switch take effect before the caller looks for the notes list.
        AppDriver.frames(screen);
        return screen;
    }

    /** Follows the item of the details screen with the button of its floating menu, then goes back. */
    static void followFromDetails(Activity details) {
        // The details screen's floating menu holds several labelled buttons, and the follow button
        // is picked by its label.
        FloatingActionMenu menu = details.findViewById(R.id.menu_fab);
        AppDriver.idle();
        // The menu is opened without animation so that its buttons can be tapped at once.
        menu.open(false);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // A child counts only if it is a FloatingActionButton whose label equals the
            // add_to_favorites string; other children are skipped.
            if (menu.getChildAt(i) instanceof FloatingActionButton
                    && details.getString(R.string.add_to_favorites).equals(((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                AppDriver.tap(menu.getChildAt(i));
                // Finishing the details screen returns to the list, so the caller can go on from
                // there.
                details.finish(); // back to the list
                return;
            }
        }
        // Reached only when no child carries that label.
        throw new AssertionError("no follow button");
    }

    /** As {@link #tapFab}, then follows the activity that the button opens. */
    static Activity clickFab(Activity screen, View fab) {
        AppDriver.tap(fab);
        // The tap opens a new activity, and follow returns it so the caller can drive the note
        // form.
        return AppDriver.follow(screen);
    }

    /** Taps the done button in the note screen's toolbar. */
    static void done(Activity note) {
        ((Toolbar) note.findViewById(R.id.activity_toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Lets the app handle the done action before the caller checks whether the screen closed.
        AppDriver.idle();
    }

    /** Long-clicks the row that shows the text. */
    static void longClick(Activity screen, String text) {
        // The text is usually in a child view of the row, so the loop climbs the parents up to the
        // first view that takes long clicks.
        View view = AppDriver.find(screen.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.idle();
        view.performLongClick();
        // Idling after the click lets the selection actions appear before the caller taps them.
        AppDriver.idle();
    }

    /** Pulls the screen's list down to refresh it. */
    static void pull(Activity screen) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh has the same effect as a pull, with no touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipe_layout))).onRefresh();
    }

    /** The view of the favourites tab that the pager shows now. */
    static View favorites(FavoritesNotesPagerFragment pager) {
        // Looks through the pager's child fragments and returns the view of the first
        // FavoritesFragment that has one.
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Thrown when no favourites fragment has a view yet.
        throw new AssertionError("no favourites tab");
    }

    /** A briefcase item of a user as the stand-in keeps it. */
    static ObjectNode briefcase(String json) throws Exception {
        // Parses the item's own fields, then adds the bookkeeping the backend expects on every
        // briefcase item.
        ObjectNode item = (ObjectNode) new ObjectMapper().readTree(json);
        // Each put returns the same node, so the calls chain; putObject returns the new hidden
        // child, so status false is set inside hidden.
        item.put("ownerId", "").put("timestamp", 0).put("rev", AppDriver.backend.store.nextRev()).putObject("hidden").put("status", false);
        return item;
    }

    /** The note with the text that the stand-in keeps, for any user; null when there is none. */
    static JsonNode noteOnBackend(String text) {
        // Scans every app's briefcases for the first item whose attrs.text equals the text; items
        // without that path read as an empty text and never match a non-empty one.
        return AppDriver.backend.store.apps.values().stream()
                .flatMap(app -> app.briefcases.values().stream())
                .flatMap(List::stream)
                .filter(item -> item.path("attrs").path("text").asText().equals(text))
                .findFirst().orElse(null);
    }
}
