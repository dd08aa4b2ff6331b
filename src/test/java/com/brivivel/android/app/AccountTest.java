/*
 * Robolectric tests that drive whole account flows through AppDriver. Each test launches the app,
 * taps and types on real screens, waits for asynchronous answers with waitFor, and checks both the
 * screens and the backend Store reached through AppDriver. Tests that change the demo app's record
 * in the Store (private flag, access hash, settings) undo the change in a finally block, so it
 * doesn't outlast the test. Users either already exist in the Store or are made with
 * verifiedProfile, and the logins here share one password. The fill and error helpers at the end
 * serve the settings forms, whose three fields share generic ids.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The account jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Runs what the last click left on the main looper (ButterKnife enables clicks again there, for all tests). */
    @After
    public void settle() {
        // Runs after every test, passed or failed, so no screen from one test is still open when
        // the next test launches the app.
        AppDriver.closeScreens();
    }

    @Test
    public void aPrivateAppAsksForItsAccessCodeRefusesAWrongOneAndOpensWithTheRightOne() {
        // The private flag and the hash are set before launch, so the app's first request already
        // meets a locked app; the hash comes from Store.accessHash applied to the plain code that
        // is typed later.
        Store.App app = AppDriver.startBackend().store.apps.get("brivivel-builder-demo");
        app.accessHash = Store.accessHash("open-sesame");
        app.isPrivate = true;
        try {

            Activity screen = AppDriver.launch();
            // For a private app the first screen is the access-code screen, not the main one.
            assertTrue(screen instanceof AccessCodeActivity);
            FloatLabelEditText code = screen.findViewById(R.id.access_code);

            AppDriver.type(code, "guess");
            AppDriver.tap(screen.findViewById(R.id.submit_button));
            // A wrong code is answered asynchronously with an error on the field, and the screen
            // stays open for another try.
            AppDriver.waitFor("the code's error", () -> code.getEditText().getError() != null);
            assertTrue(!screen.isFinishing());

            AppDriver.type(code, "open-sesame");
            AppDriver.tap(screen.findViewById(R.id.submit_button));
            // Only the right code finishes the access screen; the main screen that follows is read
            // from the static BaseMainActivity.resumed, since the tap returns nothing.
            AppDriver.waitFor("access", screen::isFinishing);
            Activity main = BaseMainActivity.resumed;
            assertTrue(main instanceof MainActivity);
            // The event list loads after the main screen resumes, so its first event is awaited
            // rather than asserted at once.
            AppDriver.waitFor("the events", () -> AppDriver.shows(main, "Brivivel Summit"));
        } finally {
            // Restored whatever happened above, so tests that launch later see a public app with
            // no hash.
            app.isPrivate = false;
            app.accessHash = null;
        }
    }

    @Test
    public void theDrawersSignUpLeadsToLoginWhichRefusesAWrongPasswordAndLogsIn() {
        Activity main = AppDriver.launch();
        // For an anonymous user the drawer's avatar opens sign-up, and the switch action there
        // opens the login screen on top of it.
        Activity signUp = AppDriver.click(main, R.id.avatar_image_container);
        Activity login = AppDriver.click(signUp, R.id.switch_action_container);
        FloatLabelEditText email = login.findViewById(R.id.email_edit_text);
        FloatLabelEditText password = login.findViewById(R.id.password_edit_text);

        AppDriver.type(email, "anna@example.org");
        AppDriver.type(password, "wrong-one");
        AppDriver.tap(login.findViewById(R.id.login_button));
        // A wrong password leaves the login screen open and shows a dialog; the wait requires some
        // dialog to exist before it reads the dialog texts.
        AppDriver.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.dialogTexts().contains("Email or password is invalid"));
        assertTrue(!login.isFinishing());

        AppDriver.type(password, "demo1234");
        AppDriver.tap(login.findViewById(R.id.login_button));
        AppDriver.waitFor("the login", login::isFinishing);
        // Handing the login's result back to the sign-up screen beneath makes that screen finish
        // too, leaving the main screen.
        AppDriver.returnResult(login, signUp);
        assertTrue(signUp.isFinishing());

        // The drawer shows the user's name only once the profile has loaded.
        AppDriver.waitFor("the user in the drawer", () -> AppDriver.shows(main.findViewById(R.id.navigation_view), "Anna Berg"));
    }

    @Test
    public void anAppThatForcesLoginOpensTheLoginOverTheMainScreen() {
        Store.App app = AppDriver.startBackend().store.apps.get("brivivel-builder-demo");
        // The flag goes into the app's settings before launch; with it the first screen's content
        // is the login fragment instead of the main content.
        app.settings.put("forceLogin", true);
        try {
            Activity screen = AppDriver.launch();
            assertTrue(AppDriver.content(screen) instanceof LoginFragment);
        } finally {
            // Removed in finally so later launches aren't forced to log in.
            app.settings.remove("forceLogin");
        }
    }

    @Test
    public void signUpAsksToVerifyTheEmailWhoseMailedLinkWorksOnce() {
        Activity main = AppDriver.launch();
        Activity signUp = AppDriver.click(main, R.id.avatar_image_container);
        // A new address, a matching password pair and the ticked checkbox make the sign-up
        // request; clickThenNext returns the screen the button opens, here the verification
        // prompt.
        AppDriver.type(signUp.findViewById(R.id.email_edit_text), "dana@example.org");
        AppDriver.type(signUp.findViewById(R.id.password_edit_text), "secret99");
        AppDriver.type(signUp.findViewById(R.id.repeat_password_edit_text), "secret99");
        AppDriver.tap(signUp.findViewById(R.id.checkbox));
        Activity verification = AppDriver.clickThenNext(signUp, R.id.sign_up_button);
        assertTrue(AppDriver.content(verification) instanceof ProfileVerificationFragment);
        // the link is taken as the signed-up user's once the app has the user's profile (a while after the sign-up)
        AppDriver.waitFor("the user's profile", () -> ((BaseMainActivity) main).userProfileProvider.profile() != null);

        // The newest mail in the outbox is the one the sign-up just caused, as its recipient
        // confirms.
        Store.Mail mail = AppDriver.backend.store.outbox.get(AppDriver.backend.store.outbox.size() - 1);
        assertEquals("dana@example.org", mail.to);
        // The link is rebuilt as the mail carries it, the backend base URL plus the mail's path,
        // and aimed explicitly at the verification activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(AppDriver.backend.baseUrl() + mail.path()))
                .setClass(main, EmailVerificationActivity.class);
        AppDriver.start(link);
        AppDriver.waitFor("the verified e-mail", () -> AppDriver.dialogTexts().contains("Email verified"));
        // Starting the same link a second time is answered as expired, which shows the link is
        // spent after one use.
        AppDriver.start(link);
        AppDriver.waitFor("the used link's answer", () -> AppDriver.dialogTexts().contains("Email verification link expired"));
        // The outbox size is taken before the resend tap, so the wait below can require exactly
        // one more mail.
        int mails = AppDriver.backend.store.outbox.size();
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // a person goes on once the app tells that the new link is on its way
        AppDriver.waitFor("a new link", () -> AppDriver.backend.store.outbox.size() == mails + 1
                && AppDriver.dialogTexts().contains(verification.getString(R.string.email_confirmation_resend_caption)));

        // Continue on the verification screen finishes it.
        AppDriver.tap(verification.findViewById(R.id.continue_action));
        AppDriver.waitFor("the login", verification::isFinishing);
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheMailedLinkAndTheNewOneLogsIn() throws Exception {
        Activity main = AppDriver.launch();
        // Drawer, sign-up, then login, the same path as in the login test.
        Activity login = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.switch_action_container);
        FloatLabelEditText email = login.findViewById(R.id.email_edit_text);
        AppDriver.type(email, "ben@example.org");
        // The address typed on the login screen is carried into the reset steps, as the check on
        // the second step shows.
        Activity step1 = AppDriver.click(login, R.id.forgot_password_text_view);
        Activity step2 = AppDriver.clickThenNext(step1, R.id.request_reset_code);
        // Requesting the code finishes the first step and opens the second.
        assertTrue(step1.isFinishing());
        assertTrue(AppDriver.shows(step2, "ben@example.org"));

        // the user opens the mailed link in a browser and chooses a new password there
        Store.Mail mail = AppDriver.backend.store.outbox.get(AppDriver.backend.store.outbox.size() - 1);
        assertEquals("ben@example.org", mail.to);
        // The link is opened over HTTP with the new password as a query parameter and the page
        // must answer OK; try-with-resources closes the stream.
        try (InputStream page = new URL(AppDriver.backend.baseUrl() + mail.path() + "?password=fresh-start").openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("OK"));
        }

        // The login screen is still open under the reset steps, so the new password is typed there
        // and must log in.
        AppDriver.type(login.findViewById(R.id.password_edit_text), "fresh-start");
        AppDriver.tap(login.findViewById(R.id.login_button));
        AppDriver.waitFor("the login", login::isFinishing);
    }

    @Test
    public void theSettingsLogOutAnotherDeviceThenThisOneAndTheAppStartsAnonymousAgain() {
        Store store = AppDriver.startBackend().store;
        // A second device of the same profile, with an open session, is put in the Store before
        // launch so the device list has a row besides this device's.
        Store.Device tablet = store.registerDevice("brivivel-builder-demo", "tablet", "v1", "1");
        tablet.profileId = "prof-anna";
        Store.Session tabletSession = store.openSession(tablet);
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "anna@example.org", "demo1234");

        Activity devices = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.manage_devices);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the tablet", () -> AppDriver.shows(list, "tablet v1"));
        // The rows are scanned because the other device's row has no fixed position; only the
        // logout button in that row is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), "tablet v1")) {
                AppDriver.tap(list.getChildAt(i).findViewById(R.id.logout));
            }
        }
        // Both sides must drop the other device: its session gone from the Store and its row gone
        // from the list.
        AppDriver.waitFor("the tablet's logout", () -> !store.sessions.containsKey(tabletSession.id) && !AppDriver.shows(list, "tablet v1"));

        // Counting the profile's sessions before logging out here lets the last assertion require
        // exactly one fewer, so only this device's session is closed.
        long annasSessions = AppDriver.backend.store.sessions.values().stream().filter(session -> "prof-anna".equals(session.profileId)).count();
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);
        AppDriver.tap(settings.findViewById(R.id.logout));
        // Logout asks for confirmation, which the dialog's positive button gives.
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.waitFor("the logout", settings::isFinishing);
        // After logout the settings screen starts a new main screen, which follow returns.
        Activity again = AppDriver.follow(settings);

        assertTrue(again instanceof MainActivity);
        // An anonymous drawer offers sign-up again.
        AppDriver.waitFor("an anonymous drawer", () -> AppDriver.shows(again.findViewById(R.id.navigation_view), "Sign up"));
        assertEquals(annasSessions - 1, AppDriver.backend.store.sessions.values().stream().filter(session -> "prof-anna".equals(session.profileId)).count());
    }

    @Test
    public void theSettingsChangeThePasswordAfterCheckingTheCurrentOneAndTheEmailPendingItsVerification() {
        Store store = AppDriver.startBackend().store;
        // A profile made for this test, so changing its password and address leaves the profiles
        // other tests log in with as they were.
        Store.Profile erik = AppDriver.verifiedProfile("erik@example.org", "Erik");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "erik@example.org", "demo1234");
        Activity settings = AppDriver.click(main, R.id.avatar_image_container);

        Activity password = AppDriver.click(settings, R.id.change_password);
        // On the password form the fields are the current, the new and the repeated new password.
        fill(password, "not-mine", "better-one", "better-one");
        AppDriver.tap(password.findViewById(R.id.button_submit));
        // A wrong current password gets an error on the first field and keeps the form open.
        AppDriver.waitFor("the current password's error", () -> "Password is wrong".equals(error(password, R.id.first_field)));
        assertTrue(!password.isFinishing());
        fill(password, "demo1234", "better-one", "better-one");
        AppDriver.tap(password.findViewById(R.id.button_submit));
        // a person goes on once the password's screen has closed with the changed password
        AppDriver.waitFor("the new password", () -> "better-one".equals(erik.password) && password.isFinishing());

        Activity email = AppDriver.click(settings, R.id.change_email);
        // For a profile that has an address, the email form leaves the first field empty, takes
        // the new address in the second and the password, now the changed one, in the third.
        fill(email, "", "anna@example.org", "better-one");
        AppDriver.tap(email.findViewById(R.id.button_submit));
        // An address that another profile uses is refused on the second field.
        AppDriver.waitFor("the new e-mail's error", () -> "Email is already used".equals(error(email, R.id.second_field)));
        fill(email, "", "erik.new@example.org", "better-one");
        // A free address opens the confirmation screen; by then the Store already holds the new
        // address and the newest mail goes to it.
        Activity confirmation = AppDriver.clickThenNext(email, R.id.button_submit);
        assertTrue(AppDriver.content(confirmation) instanceof ChangeEmailConfirmationFragment);
        assertEquals("erik.new@example.org", erik.email);
        assertEquals("erik.new@example.org", store.outbox.get(store.outbox.size() - 1).to);
    }

    @Test
    public void theSettingsAddAnEmailToAProfileThatShowsNone() {
        Store store = AppDriver.startBackend().store;
        Store.Profile fay = AppDriver.verifiedProfile("fay@example.org", "Fay");
        // Emptying the address in the profile's badge attributes makes the email form ask for an
        // address and a new password.
        fay.json.with("badge").with("attrs").put("email", "");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "fay@example.org", "demo1234");

        Activity add = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.change_email);
        // For a profile without an address the fields are the address, a new password and its
        // repeat.
        fill(add, "fay.kim@example.org", "new-secret", "new-secret");
        Activity confirmation = AppDriver.clickThenNext(add, R.id.button_submit);

        assertTrue(AppDriver.content(confirmation) instanceof ChangeEmailConfirmationFragment);
        // Both the password and the address end up on the profile in the Store.
        assertEquals("new-secret", fay.password);
        assertEquals("fay.kim@example.org", fay.json.path("badge").path("attrs").path("email").asText());
    }

    @Test
    public void theSignUpAndLoginFormsRefuseATakenEmailAnEmptyFieldAndAnInvalidEmail() {
        Activity main = AppDriver.launch();
        Activity signUp = AppDriver.click(main, R.id.avatar_image_container);
        // Signing up with an address in use and a password that isn't its owner's is answered with
        // a dialog, and the form stays open.
        AppDriver.type(signUp.findViewById(R.id.email_edit_text), "anna@example.org");
        AppDriver.type(signUp.findViewById(R.id.password_edit_text), "not-annas");
        AppDriver.type(signUp.findViewById(R.id.repeat_password_edit_text), "not-annas");
        AppDriver.tap(signUp.findViewById(R.id.checkbox));
        AppDriver.tap(signUp.findViewById(R.id.sign_up_button));
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains("Can not login"));
        assertTrue(!signUp.isFinishing());

        Activity login = AppDriver.click(signUp, R.id.switch_action_container);
        FloatLabelEditText email = login.findViewById(R.id.email_edit_text);
        FloatLabelEditText password = login.findViewById(R.id.password_edit_text);
        AppDriver.type(email, "");
        AppDriver.type(password, "demo1234");
        // With the address empty the login button stays disabled.
        assertTrue(!login.findViewById(R.id.login_button).isEnabled());
        AppDriver.type(email, "anna");
        // A non-empty but malformed address enables the button; the tap sets the error at once,
        // which is why the check needs no wait.
        AppDriver.tap(login.findViewById(R.id.login_button));
        assertEquals("Email is invalid", String.valueOf(email.getEditText().getError()));
    }

    @Test
    public void theLoginAsksForTheAccessCodeWhenTheAppWasLockedMeanwhile() {
        Store.App app = AppDriver.startBackend().store.apps.get("brivivel-builder-demo");
        Activity main = AppDriver.launch();
        Activity login = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.switch_action_container);
        // The app is locked only after the login screen is open, so the login request is the first
        // to meet the lock.
        app.accessHash = Store.accessHash("open-sesame");
        app.isPrivate = true;
        try {
            AppDriver.type(login.findViewById(R.id.email_edit_text), "anna@example.org");
            AppDriver.type(login.findViewById(R.id.password_edit_text), "demo1234");
            AppDriver.tap(login.findViewById(R.id.login_button));
            // Instead of failing, the login reveals the access code field.
            AppDriver.waitFor("the access code field", () -> login.findViewById(R.id.access_code_layout).getVisibility() == View.VISIBLE);

            AppDriver.type(login.findViewById(R.id.access_code), "open-sesame");
            // Tapping login again with the code filled in logs in.
            AppDriver.tap(login.findViewById(R.id.login_button));
            AppDriver.waitFor("the login", login::isFinishing);
        } finally {
            // Restores the public app as in the first test.
            app.isPrivate = false;
            app.accessHash = null;
        }
    }

    /**
     * String.valueOf turns a missing error into the text null, so comparing with an expected
     * message just fails instead of throwing.
     */
    private static String error(Activity screen, int fieldId) {
        return String.valueOf(((FloatLabelEditText) screen.findViewById(fieldId)).getEditText().getError());
    }

    /**
     * Types into the three generic fields in order; each form gives the fields their meaning, and
     * an empty string leaves a field empty.
     */
    private static void fill(Activity screen, String first, String second, String third) {
        AppDriver.type(screen.findViewById(R.id.first_field), first);
        AppDriver.type(screen.findViewById(R.id.second_field), second);
        AppDriver.type(screen.findViewById(R.id.third_field), third);
    }

}
