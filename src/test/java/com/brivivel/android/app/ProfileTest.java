/*
 * Runs the profile and settings jobs end to end under Robolectric: editing the badge, completing a
 * profile before joining an event, connecting and disconnecting a social account, uploading an
 * avatar, recommendation and notification switches, and the legal links. Each test creates or uses
 * a verified profile, logs in through AppDriver and opens settings from the drawer's avatar.
 * Outcomes are read from the profile's JSON on the backend, from dialogs or from started intents.
 * The private helpers fill in the parts that have no plain tap: the submit menu action, a faked
 * photo-picker result, and a generated PNG file.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import backend.Store;

/** The profile and settings jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs after every test in this class, so the screens a test opened are closed before the next
     * test starts.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    @Test
    public void theProfileEditorSavesTheBadgeAndShowsARefusal() {
        Store.Profile mia = AppDriver.verifiedProfile("mia@example.org", "Mia");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "mia@example.org", "demo1234");
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);
        Activity edit = AppDriver.click(settings, R.id.edit_profile);
        // The form fills from the stored badge after it opens, so typing waits until the first
        // name shows.
        AppDriver.waitFor("the badge in the form", () -> "Mia".contentEquals(field(edit, R.id.firstname_edit_text).getText()));

        AppDriver.type(field(edit, R.id.company_edit_text), "Harbour Labs");
        AppDriver.type(field(edit, R.id.bio_edit_text), "Builds boats.");
        // The interest tags load from the app, and choosing Design stores it as the first tag,
        // with the id tag-design.
        AppDriver.waitFor("the app's tags", () -> AppDriver.shows(edit.findViewById(R.id.interests_tags_layout), "Design"));
        AppDriver.clickText(edit, edit.findViewById(R.id.interests_tags_layout), "Design");
        save(edit);
        // a person opens the editor again once it has closed after its save
        AppDriver.waitFor("the saved badge", () -> "Harbour Labs".equals(mia.json.path("badge").path("attrs").path("company").asText()) && edit.isFinishing());
        assertEquals("Builds boats.", mia.json.path("badge").path("attrs").path("bio").asText());
        assertEquals("tag-design", mia.json.path("badge").path("attrs").path("tags").path(0).path("id").asText());

        Activity again = AppDriver.click(settings, R.id.edit_profile);
        AppDriver.waitFor("the badge in the form", () -> "Harbour Labs".contentEquals(field(again, R.id.company_edit_text).getText()));
        // A website with a space is refused by the backend: the editor shows
        // couldnt_proceed_now_error_message, and the badge's website stays absent, read here as
        // "".
        AppDriver.type(field(again, R.id.website_edit_text), "harbour labs");
        save(again);
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains(again.getString(R.string.couldnt_proceed_now_error_message)));
        assertEquals("", mia.json.path("badge").path("attrs").path("website").asText(""));
    }

    /**
     * A profile created without a name and marked verified by hand has no name on its badge, so
     * checking in opens the complete-profile form first.
     */
    @Test
    public void joiningAnEventAsksAnUnnamedUserToCompleteTheProfileFirst() {
        Store store = AppDriver.startBackend().store;
        Store.Profile rue = store.createProfile("rue@example.org", "demo1234");
        rue.json.put("verified", "verified");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "rue@example.org", "demo1234");
        Activity card = AppDriver.clickText(main, "Event Tech Expo");

        Activity complete = AppDriver.click(card, R.id.button_check_in);
        assertEquals(complete.getString(R.string.complete_profile), ((Toolbar) complete.findViewById(R.id.toolbar)).getTitle().toString());
        // Until the profile is completed, the event has no attendee for this user.
        assertTrue(store.apps.get("brivivel-builder-demo").events.get("ev-expo").attendeeOf(rue.id) == null);
        AppDriver.type(field(complete, R.id.firstname_edit_text), "Rue");
        AppDriver.type(field(complete, R.id.lastname_edit_text), "Test");
        save(complete);
        AppDriver.waitFor("the completed profile", complete::isFinishing);
        // The first and last names are saved together in the badge's name, "Rue Test".
        assertEquals("Rue Test", rue.json.path("badge").path("attrs").path("name").asText());

        AppDriver.waitFor("the user's name", () -> AppDriver.shows(main.findViewById(R.id.navigation_view), "Rue Test"));
        // the card goes on joining once the profile is complete: a person taps the button once its spinner is gone
        AppDriver.waitFor("the button's label", () -> !AppDriver.texts(card.findViewById(R.id.button_check_in)).isEmpty());
        // The second check-in opens the event itself; eventId confirms it is ev-expo.
        Activity event = AppDriver.clickThenNext(card, R.id.button_check_in);
        assertEquals("ev-expo", ((MainActivity) event).eventId);
    }

    @Test
    public void aCancelledSignInConnectsNothingAndTwitterIsConnectedWithTheSignedInPersonGivesItsPhotoAndIsDisconnected()
            throws IOException {
        Store.Profile tom = AppDriver.verifiedProfile("tom@example.org", "Tom");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "tom@example.org", "demo1234");
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);
        Activity edit = AppDriver.click(settings, R.id.edit_profile);
        AppDriver.waitFor("the social buttons", () -> edit.findViewById(R.id.twitter_btn).isShown());
        SocialPerson person = new SocialPerson();
        person.id = "tw-4711";
        person.name = "Tom Tweets";
        // The network's photo is a small PNG written to the cache and given as a file URI, so
        // loading it needs no network.
        person.avatarURL = Uri.fromFile(png(edit, "twitter-photo.png")).toString();
        try {
            // SocialNetworkManager.testPerson is still null here, so the sign-in yields no person
            // and the can_not_login dialog appears.
            AppDriver.click(edit, R.id.facebook_btn); // no person signs in
            AppDriver.waitFor("the cancelled sign-in", () -> AppDriver.dialogTexts().contains(edit.getString(R.string.can_not_login)));
            // The cancelled sign-in must leave no facebook entry under social.
            assertTrue(!tom.json.path("social").has("facebook"));

            // A static field, so it is reset in finally; otherwise later tests would sign in as
            // this person.
            SocialNetworkManager.testPerson = person;
            AppDriver.click(edit, R.id.twitter_btn);
            AppDriver.waitFor("the connection", () -> "tw-4711".equals(tom.json.path("social").path("twitter").asText()));
            AppDriver.waitFor("the network's name", () -> AppDriver.shows(edit, "Tom Tweets"));
            ImageView avatar = edit.findViewById(R.id.avatar_image_view);
            AppDriver.waitFor("the avatar's picture", () -> { // Picasso hands its pictures over in timed batches
                // Each poll advances the main looper by 250 ms, so timed image deliveries can
                // arrive.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                return avatar.getDrawable() != null;
            });

            AppDriver.click(edit, R.id.avatar_image_view);
            // The avatar's photo menu offers the connected network's picture.
            AppDriver.clickText(edit, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use photo from s: Twitter");
            save(edit);
            // a person opens the editor again once it has closed after its save
            AppDriver.waitFor("the network's photo as avatar", () -> tom.json.path("badge").path("attrs").path("icon").asText().contains("/files/upload-")
                    && edit.isFinishing());

            Activity again = AppDriver.click(settings, R.id.edit_profile);
            AppDriver.waitFor("the network's name", () -> AppDriver.shows(again, "Tom Tweets"));
            AppDriver.click(again, R.id.twitter_btn);
            // Tapping a connected network's button opens a popup whose first item must be the
            // disconnect string; performItemClick on position 0 selects it.
            ListView menu = AppDriver.findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            assertEquals(again.getString(R.string.disconnect), ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
            menu.performItemClick(null, 0, 0);
            // the app signs out of Twitter on the answer, then the button no longer names the account
            AppDriver.waitFor("the disconnection", () -> !tom.json.path("social").has("twitter") && !AppDriver.shows(again, "Tom Tweets"));

        } finally {
            SocialNetworkManager.testPerson = null;
        }
    }

    @Test
    public void aNewAvatarIsUploadedAndSavedWithTheBadgeAndAFileThatIsNoImageIsRefused() throws IOException {
        Store.Profile noa = AppDriver.verifiedProfile("noa@example.org", "Noa");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "noa@example.org", "demo1234");
        Activity edit = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.edit_profile);
        AppDriver.waitFor("the badge in the form", () -> "Noa".contentEquals(field(edit, R.id.firstname_edit_text).getText()));

        // A text file given as the picked photo makes the upload fail with
        // sorry_image_loadin_error.
        pickPhoto(edit, "not-a-photo.txt", false);
        AppDriver.waitFor("the upload's refusal", () -> AppDriver.dialogTexts().contains(edit.getString(R.string.sorry_image_loadin_error)));

        pickPhoto(edit, "photo.png", true);
        save(edit);
        AppDriver.waitFor("the saved avatar", () -> noa.json.path("badge").path("attrs").path("icon").asText().contains("/files/upload-"));
        String icon = noa.json.path("badge").path("attrs").path("icon").asText();
        // The stored upload is keyed by the last path segment of the saved icon URL.
        assertTrue(AppDriver.startBackend().store.uploads.containsKey(icon.substring(icon.lastIndexOf('/') + 1)));
    }

    /**
     * Turning session recommendations off asks for a reason in a dialog; turning people
     * recommendations off is saved without one.
     */
    @Test
    public void sessionRecommendationsAreTurnedOffWithAReasonAndPeopleOnesAtOnce() {
        Store.Profile ola = AppDriver.verifiedProfile("ola@example.org", "Ola");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "ola@example.org", "demo1234");
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);
        Activity recommendations = AppDriver.click(settings, R.id.recommendations_settings);
        SwitchCompat sessions = recommendations.findViewById(R.id.sessions_switch);
        assertTrue(sessions.isChecked());

        AppDriver.tap(sessions);
        AppDriver.idle();
        AppDriver.clickText(recommendations, ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                recommendations.getString(R.string.they_are_distracting));

        // The setting is compared as the text "true", so it matches whether the JSON holds a
        // string or a boolean.
        AppDriver.waitFor("the setting", () -> "true".equals(ola.json.path("settings").path("disable_schedule_session_recommendations").asText()));

        SwitchCompat people = recommendations.findViewById(R.id.networking_switch);
        assertTrue(people.isChecked());
        AppDriver.tap(people);
        AppDriver.waitFor("the people setting", () -> "true".equals(ola.json.path("settings").path("disable_profile_recommendations").asText()));
    }

    @Test
    public void theNotificationSettingsTurnTheSoundOfPushNotificationsOff() {
        AppDriver.verifiedProfile("sam@example.org", "Sam");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "sam@example.org", "demo1234");
        Activity notifications = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.notifications_settings);
        NotificationSettingsFragment screen = (NotificationSettingsFragment) AppDriver.content(notifications);
        SwitchCompat sounds = notifications.findViewById(R.id.sounds_switch);
        assertTrue(sounds.isChecked());

        AppDriver.tap(sounds);
        // Builds an announcement notification with the fragment's own shared preferences, so it
        // sees the switch just turned off; a null sound means none plays.
        Notification notification = new AnnouncementHandlerImpl(notifications.getApplicationContext(), screen.mSharedPreferences,
                new AppMetadataHelper(notifications.getApplicationContext()), null)
                .buildNotification("Summit", "Doors open", "announcements").build();
        assertEquals(null, notification.sound);

        AppDriver.tap(notifications.findViewById(R.id.push_notifications_switch));
        // Turning push notifications off also disables the sounds switch.
        assertTrue(!sounds.isEnabled());
    }

    @Test
    public void theSettingsPageOpensThePrivacyPolicyAndTheTerms() {
        AppDriver.verifiedProfile("pia@example.org", "Pia");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "pia@example.org", "demo1234");
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);

        AppDriver.tap(settings.findViewById(R.id.privacy_policy));
        // Each link starts an ACTION_VIEW intent whose data is the URL string resource.
        assertEquals(settings.getString(R.string.privacy_policy_url), nextBrowserUrl());
        // Idles between the two taps so the second link's intent is the next one recorded.
        AppDriver.idle();
        AppDriver.tap(settings.findViewById(R.id.terms_of_service));
        assertEquals(settings.getString(R.string.terms_of_service_url), nextBrowserUrl());
    }

    private static FloatLabelEditText field(Activity screen, int id) {
        // findViewById infers the return type, so the id must belong to a FloatLabelEditText or
        // the cast fails.
        return screen.findViewById(id);
    }

    private static void save(Activity edit) {
        // Idles first so pending input reaches the form before the submit action runs.
        AppDriver.idle();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
    }

    /** As the photo screen answers the avatar's "new photo": the path of the picked file. */
    private static void pickPhoto(Activity edit, String name, boolean image) throws IOException {
        // An image pick gets a real PNG; any other pick gets a cache file holding plain text, so
        // the app has something to read and reject.
        File file = image ? png(edit, name) : new File(edit.getCacheDir(), name);
        if (!image) {
            Files.write(file.toPath(), "plain text".getBytes());
        }
        Fragment fragment = AppDriver.content(edit);
        // The result is handed to the content fragment as though the photo picker had returned,
        // with the file path in RESULT_IMAGE_PATH.
        fragment.onActivityResult(EditAvatarHelper.PICK_PHOTO_REQUEST, Activity.RESULT_OK,
                new Intent().putExtra(EditAvatarHelper.RESULT_IMAGE_PATH, file.getPath()));
    }

    private static File png(Activity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap saved as PNG gives a small valid image; PNG is lossless, so
            // the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String nextBrowserUrl() {
        // Takes the next started intent off the queue, so successive calls see successive intents.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

}
