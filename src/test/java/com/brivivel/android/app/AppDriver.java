package com.brivivel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.google.android.material.appbar.AppBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/**
 * Runs the app as a user starts it: the backend stand-in on this machine (the RPC client reads its address from
 * the system property brivivel.api.url, the Keen client its events' address from brivivel.keen.url), the launcher
 * activity, and each activity that the app starts next.
 */
public final class AppDriver {

    /**
     * Shared by every test class in the JVM: started once, never replaced, and stopped only by the
     * shutdown hook.
     */
    public static BackendServer backend;

    /** The activities of the running test: closed when it ends, so that no screen of it reloads during the next. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private AppDriver() {
    }

    public static BackendServer startBackend() {
        if (backend == null) {
            // Port 0 lets the server take a free port, so baseUrl() gives the actual address.
            backend = BackendServer.start(0);
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        // Set on every call, not only the first, so each caller leaves both clients pointed at
        // this server.
        System.setProperty("brivivel.api.url", backend.baseUrl());
        System.setProperty(BaseKeenHelper.URL_PROPERTY, backend.baseUrl() + "/keen");
        return backend;
    }

    /** Starts the launcher and follows the activities that it opens until the main screen stands. */
    public static Activity launch() {
        startBackend();
        // the splash opens the app once the backend has answered
        return next(open(Robolectric.buildActivity(SplashActivity.class)));
    }

    /** Waits, as a person does, for the screen that the app opens on the backend's answer (a while on a busy machine), and follows it. */
    public static Activity next(Activity current) {
        // Peeks rather than takes, so that follow() still finds the started intent.
        waitFor("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(current);
    }

    /** Idles the main thread while the app works, and opens each activity that it starts, until none follows. */
    public static Activity follow(Activity current) {
        Activity front = current;
        // 15 seconds of wall time. The limit is renewed whenever new activities open, so a long
        // chain of screens does not use up one budget.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            // Robolectric hands the started activities out last first: start them in the app's order
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            if (!started.isEmpty()) {
                for (Intent next : started) {
                    // The last intent started ends up in front, as on a device.
                    front = start(next);
                }
                end = System.currentTimeMillis() + 15_000;
            } else if (!front.isFinishing()) {
                idleFor(300);
                // Settles only when 300 ms of idling started nothing further. Otherwise the next
                // round opens what was started.
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                    return front;
                }
            }
        }
        throw new AssertionError("the app did not settle on a screen");
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name its component. An implicit intent has none and fails here, and
            // a class that is not an Activity throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(Robolectric.buildActivity(type, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(ActivityController<? extends Activity> controller) {
        // Recorded before setup, so a screen that throws during setup is still closed by
        // closeScreens().
        OPENED.add(controller);
        // setup() drives the activity through create, start, postCreate, resume and visible.
        return controller.setup().get();
    }

    /** Lets the main thread finish its work, then destroys the test's activities, the newest first. */
    public static void closeScreens() {
        idle();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        OPENED.clear();
        // Runs what the destroyed activities posted, so it does not run during the next test.
        idle();
    }

    /** Clicks the view and follows the activity that the click opens, if any. */
    public static Activity click(Activity screen, int viewId) {
        return click(screen, screen.getWindow().getDecorView(), viewId);
    }

    /** Clicks the view with the id within the view {@code within} (a row, a dialog) and follows what it opens. */
    public static Activity click(Activity screen, View within, int viewId) {
        View view = within.findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceEntryName(viewId) + " on " + screen);
        }
        tap(view);
        return follow(screen);
    }

    /** Clicks the view and follows the screen that the app opens once the backend has answered the click ({@link #next}). */
    public static Activity clickThenNext(Activity screen, int viewId) {
        tap(screen.findViewById(viewId));
        return next(screen);
    }

    /** Clicks the view as a person does: brought into sight, drawn, big enough to tap and telling what it does. */
    public static void tap(View view) {
        idle(); // as a user's click comes after what the last one left on the main looper
        // The drawer that reach() opened to show the view, or null.
        View drawer = reach(view);
        view.performClick();
        if (drawer != null) {
            idle();
            if (closing(drawer)) { // the drawer's items act once it has closed: a person waits for that
                ((DrawerLayout) drawer.getParent()).closeDrawer(drawer, false);
                idle();
            }
        }
    }

    /** Lets the screen's page or panel slide into sight, as a person waits for it: its frames are drawn meanwhile. */
    public static void frames(Activity screen) {
        View window = screen.getWindow().getDecorView();
        // The window must already be laid out. A width or height of 0 makes createBitmap throw.
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms each advance the looper clock by 640 ms.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new Canvas(frame));
        }
    }

    /** Whether the app started to close the drawer (DrawerLayout's FLAG_IS_CLOSING): Robolectric draws no animation frames. */
    private static boolean closing(View drawer) {
        try {
            // A private field of DrawerLayout. If it is renamed in the library, every tap that
            // goes through a drawer fails with this error.
            java.lang.reflect.Field state = DrawerLayout.LayoutParams.class.getDeclaredField("openState");
            state.setAccessible(true);
            return (state.getInt(drawer.getLayoutParams()) & 0x4) != 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the field (a FloatLabelEditText or an EditText), which a person must see and reach. */
    public static void type(View field, String text) {
        // Any view other than a FloatLabelEditText must be an EditText, or the cast throws.
        EditText edit = field instanceof FloatLabelEditText ? ((FloatLabelEditText) field).getEditText() : (EditText) field;
        // Size and sight are checked on the inner EditText, but the label on the outer field,
        // whose floating label names it.
        reach(edit, field); // a floating label tells what the field is for once it holds text
        edit.requestFocus();
        edit.setText(text);
        // Puts the cursor after the text, as typing leaves it.
        edit.setSelection(edit.length());
    }

    public static void type(Activity screen, int fieldId, String text) {
        type(screen.findViewById(fieldId), text);
    }

    /**
     * Brings the view into sight as a person would (opens the drawer that holds it, scrolls it on screen, collapses
     * a toolbar over it), then fails unless it is drawn on the screen, at least 24dp each way, and shows what it
     * does: a text, a hint or an image of its own or of a child.
     */
    public static View reach(View view) {
        return reach(view, view);
    }

    /** As {@link #reach(View)}, with the text or image that tells what the view does in {@code label}; the drawer that holds it, if any. */
    private static View reach(View view, View label) {
        View drawer = null;
        // Walks up to the root, so that each drawer on the way, nested ones included, is opened.
        // The outermost one is returned.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof DrawerLayout) {
                DrawerLayout layout = (DrawerLayout) child.getParent();
                // A child with a gravity is a drawer. A gravity of 0 marks the content.
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0) {
                    layout.openDrawer(child, false);
                    drawer = child;
                } else { // the content: a person first closes the drawer that covers it
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        if (layout.getChildAt(i) != child && layout.isDrawerOpen(layout.getChildAt(i))) {
                            layout.closeDrawer(layout.getChildAt(i), false);
                        }
                    }
                }
            }
        }
        // Lets opening and closing lay out before the view's visible rectangle is measured.
        idle();
        Rect seen = new Rect();
        if (!fullySeen(view, seen)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
        }
        // Scrolling alone was not enough, so a collapsing app bar may cover the view. Collapse it
        // and scroll again.
        if (!fullySeen(view, seen)) {
            collapseToolbars(view.getRootView());
            idle();
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
        }
        // An id whose top byte is 0, such as one from View.generateViewId(), has no resource
        // entry, so getResourceName would throw.
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceName(view.getId()) + " " + view;
        // Refills seen, since the value left by fullySeen may be stale.
        if (!view.isShown() || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError(name + " is not on the screen");
        }
        // 24dp in pixels, for example 48 at density 2.0 or 36 at 1.5.
        int least = Math.round(24 * view.getResources().getDisplayMetrics().density);
        // Checks the visible part, not the view's size, so a partly covered view must still show
        // 24dp each way.
        if (seen.width() < least || seen.height() < least) {
            throw new AssertionError(name + " shows only " + seen.width() + "x" + seen.height() + " pixels");
        }
        if (!tells(label)) {
            throw new AssertionError(name + " shows no text or image that says what it does");
        }
        return drawer;
    }

    private static boolean fullySeen(View view, Rect seen) {
        // True only when the whole view, width and height, is inside the visible area.
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    private static void collapseToolbars(View view) {
        if (view instanceof AppBarLayout) {
            ((AppBarLayout) view).setExpanded(false, false);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collapseToolbars(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether the view or a shown child with a size has a text, a hint or an image. */
    private static boolean tells(View view) {
        // A view that is not shown or has no size tells nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && (((TextView) view).getText().length() > 0
                || (view instanceof EditText && ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0))) {
            return true;
        }
        if (view instanceof com.github.clans.fab.FloatingActionButton) { // draws the icon that it keeps into its background
            try {
                // A private field of that library's button: a rename there fails every tap on such
                // a button.
                java.lang.reflect.Field icon = com.github.clans.fab.FloatingActionButton.class.getDeclaredField("mIcon");
                icon.setAccessible(true);
                return icon.get(view) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if ((view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                || (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tells(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view that shows the text (or the nearest clickable view around it), once shown, and follows what it opens. */
    public static Activity clickText(Activity screen, String text) {
        return clickText(screen, screen.getWindow().getDecorView(), text);
    }

    /** As {@link #clickText(Activity, String)}, for a text within the view {@code within} (such as the drawer's list). */
    public static Activity clickText(Activity screen, View within, String text) {
        View[] found = new View[1];
        // The one-element array carries the match out of the lambda. The search is repeated on
        // every round, as rows arrive.
        waitFor("the text '" + text + "' on " + screen, () -> (found[0] = find(within, text)) != null); // a person waits for it
        View view = found[0];
        // Climbs to the nearest ancestor with a click listener. Without one it ends at the topmost
        // View and taps that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
        return follow(screen);
    }

    /** The shown text view with exactly the text, within the view; null when there is none. */
    public static View find(View view, String text) {
        // An invisible or unsized view, with its whole subtree, is skipped, so rows not yet laid
        // out are not found.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // Exact text, whereas shows() matches any part of a text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the event of the demo app from the app's start, then the feature with the name from the event's drawer. */
    public static Activity openFeature(String eventId, String name) {
        launch();
        // Opens the event directly by its intent for the demo app, rather than through the event
        // list.
        Activity event = follow(start(IntentUtils.createOpenEventIntent(RuntimeEnvironment.getApplication(), "brivivel-builder-demo", eventId)));
        RecyclerView menu = event.findViewById(R.id.navigation_view);
        waitFor("the feature in the drawer", () -> {
            // Scrolls half a list's height on each round of the wait, until the name shows or the
            // list ends.
            if (!shows(menu, name) && menu.canScrollVertically(1)) { // a feature below the list's end: a person scrolls down
                menu.scrollBy(0, menu.getHeight() / 2);
            }
            return shows(menu, name);
        });
        return clickText(event, menu, name);
    }

    /** A new profile on the stand-in, verified, named "first Test", with the password demo1234. */
    public static Store.Profile verifiedProfile(String email, String first) {
        Store.Profile profile = startBackend().store.createProfile(email, "demo1234");
        profile.json.put("verified", "verified");
        profile.json.with("badge").with("attrs").put("name", first + " Test").put("firstName", first).put("lastName", "Test");
        return profile;
    }

    /** Logs in through the drawer's sign-up and its login screen. */
    public static void logIn(Activity main, String email, String password) {
        // The avatar opens the sign-up, whose switch leads to the login screen.
        Activity login = click(click(main, R.id.avatar_image_container), R.id.switch_action_container);
        type(login, R.id.email_edit_text, email);
        type(login, R.id.password_edit_text, password);
        tap(login.findViewById(R.id.login_button));
        waitFor("the login", login::isFinishing);
        // The login screen closes before the main screen has loaded the profile, so both are
        // awaited.
        waitFor("the user's profile", () -> ((BaseMainActivity) main).userProfileProvider.profile() != null);
    }

    /** As the system does when an activity finishes: hands its result to the activity that started it for one. */
    public static void returnResult(Activity finished, Activity caller) {
        // Robolectric finds the request code by the intent that the caller started, which is the
        // finished activity's own intent.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** The fragment that the screen shows in its content frame. */
    public static Fragment content(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list when no dialog has been shown. The latest dialog may already be dismissed.
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    public static void idle() {
        // Runs only the tasks due by the looper's clock; delayed tasks wait for idleFor or
        // frames().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the backend's answers arrive on the main thread for a while. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Runs in wall time, and the sleeps give the backend's threads time to post their answers.
        do {
            idle();
            sleep();
        } while (System.currentTimeMillis() < end);
        idle();
    }

    /** Idles until the condition holds, and fails after 10 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Checked before the first idle, so a condition that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            sleep();
        }
    }

    /** The texts that the activity's window shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        // A part of any shown text is enough.
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag. The wait loops go on until their own time limit.
            Thread.currentThread().interrupt();
        }
    }

    /** The first list in the view's tree (a popup menu's, a dialog's), or null. */
    public static android.widget.ListView findList(View view) {
        // Depth first, so the first list in child order is returned.
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
