/*
 * Each test drives the app from its start into one guide feature, waits for the loaded content,
 * then clicks through to a details screen and checks either the text shown or the Intent that the
 * click handed to the system. The helpers started() and tap() capture those outgoing intents: tap
 * climbs from a matched text to a view that has a click listener, and started() drains the main
 * looper before taking the next recorded start. Recorded starts are read in the order they
 * happened, so each tap that leaves the app is followed by its own started() call before the next
 * tap. The @After hook hands every test's screens to AppDriver.closeScreens.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.PermissionHelperFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.utils.PermissionsHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The guide content jobs (speakers, sponsors, exhibitors, about pages...), each from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed, so the screens opened by one test
        // are closed before the next test begins.
        AppDriver.closeScreens();
    }

    /** The activity that the last click asked the system for (a mail, dialer or browser app). */
    static Intent started() {
        // Idling first lets queued main-looper work run, such as the handler behind a click, so
        // its startActivity call is recorded before the queue is read.
        AppDriver.idle();
        // The shadow keeps started intents in a queue, and each call removes the oldest one, so
        // two taps need two calls, made in tap order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the text (or the nearest clickable view around it) where the tap asks the system for something. */
    static void tap(Activity screen, String text) {
        // The search covers the whole decor view, so the text can sit anywhere on the screen,
        // including inside list rows.
        View view = AppDriver.find(screen.getWindow().getDecorView(), text);
        // A list row's text view usually has no listener of its own, while its container does, so
        // the loop climbs parents until it reaches the first view that reacts to clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        // Idling after the tap lets the listener's posted work finish before the caller checks
        // what it started.
        AppDriver.idle();
    }

    @Test
    public void aSpeakerIsMailedCalledAndFollowedOnTwitterFromTheDetails() {
        Activity speakers = AppDriver.openFeature("ev-summit", "Speakers");
        assertTrue(AppDriver.content(speakers) instanceof SpeakersFragment);
        // The text is the label for what is awaited, and the lambda is polled until both names are
        // on screen, since the list loads asynchronously.
        AppDriver.waitFor("the speakers", () -> AppDriver.shows(speakers, "Anna Berg") && AppDriver.shows(speakers, "Ben Okafor"));

        Activity anna = AppDriver.clickText(speakers, "Anna Berg");
        assertTrue(AppDriver.content(anna) instanceof SpeakerDetailsFragment);
        assertTrue(AppDriver.shows(anna, "CTO") && AppDriver.shows(anna, "Opening keynote"));

        // A mail row produces ACTION_SENDTO, whose scheme-specific part is the bare address, so
        // the check ignores the scheme prefix.
        AppDriver.tap(anna.findViewById(R.id.guide_email_layout));
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("anna@nordlicht.example", mail.getData().getSchemeSpecificPart());
        // The phone row's data is compared the same way, by its part after the scheme, and is read
        // with started() right away so it isn't mixed up with the Twitter start.
        AppDriver.tap(anna.findViewById(R.id.guide_phone_layout));
        assertEquals("+49 40 555 0101", started().getData().getSchemeSpecificPart());
        AppDriver.tap(anna.findViewById(R.id.attendee_twitter));
        assertEquals("https://twitter.com/annaberg", started().getDataString());
        // as on the about pages, a link without its scheme in the description opens in the browser
        WebView about = anna.findViewById(R.id.description_view);
        // The description is loaded with a base URL, so a link written without a scheme reaches
        // the client as that base followed by the host; the test hands the client exactly that
        // string to simulate the tap.
        about.getWebViewClient().shouldOverrideUrlLoading(about, shadowOf(about).getLastLoadDataWithBaseURL().baseUrl + "annaberg.example");
        assertEquals("http://annaberg.example", started().getDataString());
    }

    @Test
    public void theSpeakersSearchKeepsTheMatchesAndSaysWhenNoneMatch() {
        Activity speakers = AppDriver.openFeature("ev-summit", "Speakers");
        AppDriver.waitFor("the speakers", () -> AppDriver.shows(speakers, "Anna Berg"));
        // Opening the search goes through the toolbar menu item, and the call returns true only
        // when some handler took the action.
        assertTrue(((Toolbar) speakers.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0));
        EditText query = speakers.findViewById(R.id.search_view_edit_text);
        AppDriver.type(query, "okafor");
        // Filtering is awaited rather than asserted at once because results appear after the text
        // change is handled.
        AppDriver.waitFor("the match alone", () -> AppDriver.shows(speakers, "Ben Okafor") && !AppDriver.shows(speakers, "Anna Berg"));
        AppDriver.type(query, "zzz");
        // The empty state is the formatted string with the query put in its placeholder, so "zzz"
        // must appear inside it.
        AppDriver.waitFor("the empty search", () -> AppDriver.shows(speakers, speakers.getString(R.string.no_results_found_for_s, "zzz")));
    }

    @Test
    public void aSponsorsDetailsLeadToItsSponsoredPosts() {
        Activity sponsors = AppDriver.openFeature("ev-summit", "Sponsors");
        assertTrue(AppDriver.content(sponsors) instanceof SponsorsFragment);
        AppDriver.waitFor("the sponsors", () -> AppDriver.shows(sponsors, "Harbour Labs") && AppDriver.shows(sponsors, "Faro Design"));

        Activity harbour = AppDriver.clickText(sponsors, "Harbour Labs");
        assertTrue(AppDriver.content(harbour) instanceof SponsorDetailsFragment);
        // The posts bar only becomes visible once the sponsor's posts have been loaded, so
        // clicking it before then would have nothing to open.
        AppDriver.waitFor("the sponsored posts' bar", () -> harbour.findViewById(R.id.posts_layout).getVisibility() == View.VISIBLE);
        // Clicking the bar opens a new screen, and click returns that screen so its content can be
        // awaited.
        Activity posts = AppDriver.click(harbour, R.id.posts_layout);
        AppDriver.waitFor("the sponsored post", () -> AppDriver.shows(posts, "Meet Harbour Labs at stand A1: port apps live."));
    }

    @Test
    public void anExhibitorOpensWithItsStand() {
        Activity exhibitors = AppDriver.openFeature("ev-summit", "Exhibitors");
        assertTrue(AppDriver.content(exhibitors) instanceof ExhibitorsFragment);
        AppDriver.waitFor("the exhibitors", () -> AppDriver.shows(exhibitors, "Kite Systems") && AppDriver.shows(exhibitors, "Lumen Audio"));

        Activity kite = AppDriver.clickText(exhibitors, "Kite Systems");
        assertTrue(AppDriver.content(kite) instanceof ExhibitorDetailsFragment);
        // The stand is shown on the details screen without any wait, because it arrives along with
        // the item that was clicked.
        assertTrue(AppDriver.shows(kite, "A12"));
        AppDriver.tap(kite.findViewById(R.id.guide_website_layout));
        assertEquals("https://kite.example", started().getDataString());
    }

    @Test
    public void theAboutPagesOpenFromTheirList() {
        Activity about = AppDriver.openFeature("ev-summit", "Info");
        AppDriver.waitFor("the pages", () -> AppDriver.shows(about, "Venue") && AppDriver.shows(about, "Wi-Fi"));
        Activity wifi = AppDriver.clickText(about, "Wi-Fi");
        assertTrue(AppDriver.content(wifi) instanceof AboutSectionCollapsingToolbarFragment);
        WebView page = wifi.findViewById(R.id.web_view);
        // The page body is set through loadDataWithBaseURL after loading, so the shadow's record
        // stays null until then.
        AppDriver.waitFor("the page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Network: summit, password: brivivel."));

        // a link written without its scheme resolves against the page's base, and opens in the browser
        page.getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadDataWithBaseURL().baseUrl + "summit.example");
        assertEquals("http://summit.example", started().getDataString());
    }

    @Test
    public void theWebPageFeatureLoadsItsPageAndSharesIt() {
        Activity tickets = AppDriver.openFeature("ev-summit", "Tickets");
        assertTrue(AppDriver.content(tickets) instanceof WebViewFeatureFragment);
        // The feature's page is expected at the backend's base URL plus a path ending in the event
        // id, so its address follows from the backend that AppDriver started.
        String url = AppDriver.startBackend().baseUrl() + "/tickets/ev-summit";
        assertEquals(url, shadowOf((WebView) tickets.findViewById(R.id.web_view)).getLastLoadedUrl());

        AppDriver.tap(tickets.findViewById(R.id.share));
        // Sharing starts a chooser, and the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT rather than being started directly.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPhotoOfTheGalleryOpensFullScreen() {
        Activity photos = AppDriver.openFeature("ev-summit", "Photos");
        assertTrue(AppDriver.content(photos) instanceof PhotoGalleryFragment);
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the photos", () -> {
            // Each poll moves the main looper's clock forward by 100 ms so delayed image delivery
            // can happen between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso hands its images over after a while
            // Two cells must be laid out, and the first child of the second cell must already hold
            // a drawable, before that image is tapped.
            return grid.getChildCount() == 2 && ((ImageView) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)).getDrawable() != null;
        });

        AppDriver.tap(((ViewGroup) grid.getChildAt(1)).getChildAt(0));
        // follow returns the screen that the photos screen started, which is expected to show the
        // full-screen gallery.
        Activity fullscreen = AppDriver.follow(photos);
        assertTrue(AppDriver.content(fullscreen) instanceof FullscreenPhotoGalleryFragment);
        assertTrue(AppDriver.shows(fullscreen, "Morning coffee"));
    }

    @Test
    public void aVideoOfTheGalleryOpensInAPlayer() {
        Activity videos = AppDriver.openFeature("ev-summit", "Videos");
        AppDriver.waitFor("the videos", () -> AppDriver.shows(videos, "Opening keynote recording"));
        // The local tap is used because the title's own view has no listener; the click lands on
        // the row that holds it.
        tap(videos, "Opening keynote recording");
        Intent player = started();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("https://videos.example/keynote.mp4", player.getDataString());
    }

    @Test
    public void aSessionsDocumentIsDownloadedOnceStorageIsAllowed() {
        // The session is reached through the summit agenda opened by AgendaTest, then by clicking
        // its title.
        Activity session = AppDriver.clickText(AgendaTest.openSummitAgenda(), "Opening keynote");
        AppDriver.waitFor("the document", () -> AppDriver.shows(session, "Keynote slides.pdf"));

        tap(session, "Keynote slides.pdf");
        // The download tap adds a helper fragment under a known tag, and the test looks it up to
        // answer the permission request itself.
        PermissionHelperFragment asking = (PermissionHelperFragment) ((FragmentActivity) session).getSupportFragmentManager()
                .findFragmentByTag(PermissionsHelper.PERMISSION_HELPER_TAG);
        // Delivering a denial straight into the fragment stands in for the user refusing the
        // system dialog.
        asking.onRequestPermissionsResult(PermissionHelperFragment.PERMISSION_HELPER_REQUEST_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(session.getString(R.string.application_needs_this_permission_to_save_a_file), ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) session.getSystemService(Context.DOWNLOAD_SERVICE);
        // After a denial, no download may be queued, so the download manager's shadow must hold
        // zero requests.
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // Once the permission is granted, the second tap goes straight to the download, and that
        // first request, index 0, must point at the file's backend address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(session, "Keynote slides.pdf");
        assertEquals(AppDriver.startBackend().baseUrl() + "/files/keynote-slides.pdf",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
