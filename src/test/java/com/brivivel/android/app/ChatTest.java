/*
 * Exercises the chat screens from the app's start against the running backend's store. Each test
 * adds attendee profiles to the summit event and seeds conversations and messages through
 * ChatHandlers. It then drives the app with AppDriver and checks both the screens and the store's
 * objects. The helpers chain: openMessages logs in and opens the conversations list, and
 * openConversation and openDirect open one chat from it. start and startFromMenu create
 * conversations through the participants' screen, and the message-menu helpers long-press a row
 * and pick from its popup. Profiles made by attendee are recorded in people so cleanUp can remove
 * them with their chat data after each test.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.adapters.chat.animation.MessageChangeExecutorImpl;
import com.brivivel.android.app.adapters.chat.animation.MessageRemoveExecutorImpl;
import com.brivivel.android.app.adapters.chat.animation.MyMessageAddExecutorImpl;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.chat.MessagingState;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.recyclerview.animation.ExecutorItemAnimator;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ChatHandlers;
import backend.Store;

/** The chat jobs (conversations, messages, new conversations, groups, blocks, enabling messaging), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The profiles that a test added to the summit: taken out again with their conversations and blocks. */
    final List<String> people = new ArrayList<>();

    @After
    public void cleanUp() {
        // Gives loads still in flight half a second to land before the screens close and the
        // profiles are removed.
        AppDriver.idleFor(500); // a badge's profile still on its way lands here, not in the next test
        AppDriver.closeScreens();
        // Attendee ids follow the "att-summit-" plus profile id pattern that attendee() used, so
        // each added record is found again by its profile id.
        for (String id : people) {
            summit().attendees.remove("att-summit-" + id);
            // Also drops the profile's conversations and blocks from the chat store, so later
            // tests that count conversations do not see them.
            store().chat.forget(id);
        }
    }

    static Store store() {
        return AppDriver.startBackend().store;
    }

    static Store.Event summit() {
        // Tests change this event in place (its attendees and chat permissions), and the app's
        // next requests are expected to reflect those changes.
        return store().apps.get("brivivel-builder-demo").events.get("ev-summit");
    }

    static ChatHandlers chat() {
        // A new handler is made on every call. Conversations live in the store, so each handler
        // sees the same ones.
        return new ChatHandlers(store());
    }

    /** A new verified profile "{first} Test", an attendee of the summit. */
    Store.Profile attendee(String first) {
        // System.nanoTime in the address keeps two calls with the same first name apart. For
        // example, two tests that each add "Max" still get distinct profiles.
        Store.Profile profile = AppDriver.verifiedProfile(first.toLowerCase() + "-" + System.nanoTime() + "@example.org", first);
        // Copies an existing attendee record so the new one carries every field the app reads,
        // then points its id and profile at the new profile.
        ObjectNode attendee = summit().attendeeOf("prof-ben").deepCopy().put("id", "att-summit-" + profile.id).put("profile", profile.id);
        summit().attendees.put(attendee.path("id").asText(), attendee);
        // Recorded here so that cleanUp takes it out again.
        people.add(profile.id);
        return profile;
    }

    /** Logs the user in from the app's start and opens the summit, then the private messages from the drawer's header. */
    static Activity openMessages(Store.Profile user) {
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, user.email, "demo1234");
        // Opens the event screen straight from its intent, with the app and event ids, instead of
        // going through a list.
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));
        // The drawer listing "Attendees" shows the event has loaded, which must happen before its
        // header's messages button is clicked.
        AppDriver.waitFor("the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), "Attendees"));
        Activity messages = AppDriver.click(event, R.id.messages_button);
        assertTrue(AppDriver.content(messages) instanceof ConversationsFragment);
        return messages;
    }

    /** Opens the conversation that shows the text in the list; its messages stand. */
    static Activity openConversation(Activity messages, String text) {
        // The list loads asynchronously, so the text is waited for before it is clicked.
        AppDriver.waitFor("the conversation", () -> AppDriver.shows(messages, text));
        Activity chat = AppDriver.clickText(messages, text);
        assertTrue(AppDriver.content(chat) instanceof ChatFragment);
        return chat;
    }

    /** The user's chat in the direct conversation where {@code from} wrote the text, once it shows the message. */
    static Activity openDirect(ChatHandlers.Conversation direct, Store.Profile from, Store.Profile user, String text) {
        // Posting before any screen opens means the list and the chat both get the message on
        // their first fetch.
        chat().post(direct, from.id, text);
        Activity chat = openConversation(openMessages(user), text);
        AppDriver.waitFor("the messages", () -> AppDriver.shows(chat, text));
        return chat;
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found. The
        // error lists the texts that are visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row '" + text + "' in " + AppDriver.texts(list));
    }

    /** Whether the row's title carries the muted icon (set when the list is updated, after the tap). */
    static boolean mutedIconShown(RecyclerView list, String text) {
        // Index 2 of the relative compound drawables is the end drawable, where the muted icon
        // sits.
        return ((TextView) row(list, text).findViewById(R.id.conversation_title)).getCompoundDrawablesRelative()[2] != null;
    }

    /** Long-presses the message and picks the item of its menu. */
    static void messageMenu(Activity chat, String text, String item) {
        pickFromMessageMenu(chat, text, item);
        AppDriver.idle();
    }

    /** As {@link #messageMenu}, leaving what the item starts on the main looper. */
    static void pickFromMessageMenu(Activity chat, String text, String item) {
        ListView menu = openMessageMenu(chat, text);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Items are matched by title. The first match is clicked with both position and id set
            // to its index.
            if (item.equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /** Touches the row beside its avatar, as a finger before a long press (which the caller performs). */
    static void press(View row) {
        // The down event lands two pixels from the row's right edge at half its height. For a 200
        // by 80 row that is x=198, y=40.
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                row.getWidth() - 2, row.getHeight() / 2f, 0));
        row.cancelLongPress(); // the system's own long press would come again once the animations' frames pass its timeout
    }

    /** Long-presses the message: the items of its menu. */
    static ListView openMessageMenu(Activity chat, String text) {
        // The chat's list holds the messages, so the row is found by its text there.
        View message = row(chat.findViewById(R.id.recycler_view), text);
        press(message);
        message.performLongClick();
        AppDriver.idle();
        // The message menu opens in a popup window, so its list is taken from the latest popup's
        // content view.
        return AppDriver.findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    static List<String> menuItems(Activity chat, String text) {
        ListView menu = openMessageMenu(chat, text);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            items.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        }
        // Dismisses the popup so it does not stay over the chat for the test's following taps.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        AppDriver.idle();
        return items;
    }


    /** Picks the attendee in the participants' list (the screen closes with its result once the choice is made). */
    static void pick(Activity select, String name) {
        AppDriver.waitFor("the attendee", () -> AppDriver.shows(select, name));
        View view = AppDriver.find(select.getWindow().getDecorView(), name);
        // The name's text view may have no click listener. The loop climbs its parents until it
        // reaches the view that has one, the attendee's row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        AppDriver.idle();
    }

    static void type(Activity chat, String text) {
        AppDriver.type(chat.findViewById(R.id.message_edit_text), text);
    }

    static void confirm() {
        // Idles first so the dialog exists, and afterwards so that the positive action's work has
        // run.
        AppDriver.idle();
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.idle();
    }

    @Test
    public void conversationsAreListedMutedClearedAndLeft() {
        Store.Profile ida = attendee("Ida");
        Store.Profile jan = attendee("Jan");
        ChatHandlers chat = chat();
        // Direct conversations get an empty title, and the list shows the other participant's full
        // name in its place.
        ChatHandlers.Conversation direct = chat.create(summit(), "direct", List.of(jan.id, ida.id), "");
        chat.post(direct, jan.id, "Coffee at ten?");
        ChatHandlers.Conversation group = chat.create(summit(), "private", List.of(jan.id, ida.id), "Summit crew");
        chat.post(group, jan.id, "Welcome to the crew");

        Activity messages = openMessages(ida);
        AppDriver.waitFor("the conversations", () -> AppDriver.shows(messages, "Jan Test") && AppDriver.shows(messages, "Summit crew"));
        assertTrue(AppDriver.shows(messages, "Coffee at ten?") && AppDriver.shows(messages, "Welcome to the crew"));
        RecyclerView list = messages.findViewById(R.id.recycler_view);

        // mute and unmute from the row's menu
        AppDriver.tap(row(list, "Coffee at ten?").findViewById(R.id.conversation_menu_mute));
        // Waits on both the store's flag and the icon, because the icon is set only when the list
        // updates after the tap.
        AppDriver.waitFor("the mute", () -> direct.participants.get(ida.id).muted && mutedIconShown(list, "Coffee at ten?"));
        AppDriver.tap(row(list, "Coffee at ten?").findViewById(R.id.conversation_menu_mute));
        AppDriver.waitFor("the unmute", () -> !direct.participants.get(ida.id).muted && !mutedIconShown(list, "Coffee at ten?"));

        // delete: the messages are cleared for the user, and the empty direct conversation goes from the list
        AppDriver.tap(row(list, "Coffee at ten?").findViewById(R.id.conversation_menu_delete));
        confirm();
        // Deleting clears rather than removes. The user's lastCleared is set to the id of the
        // conversation's only message.
        AppDriver.waitFor("the clearing", () -> direct.messages.get(0).path("id").asText().equals(direct.participants.get(ida.id).lastCleared));
        // A direct conversation with nothing left for the user drops out of the list, while the
        // group stays.
        AppDriver.waitFor("the list without it", () -> !AppDriver.shows(messages, "Coffee at ten?"));
        assertTrue(AppDriver.shows(messages, "Summit crew"));

        // leave the group from its chat's menu
        Activity crew = openConversation(messages, "Summit crew");
        AppDriver.waitFor("the group", () -> AppDriver.shows(crew, "Welcome to the crew"));
        ChatFragment fragment = (ChatFragment) AppDriver.content(crew);
        // performIdentifierAction returns true only when the leave item was handled.
        assertTrue(fragment.toolbar.getMenu().performIdentifierAction(R.id.action_leave, 0));
        confirm();
        AppDriver.waitFor("the leave", () -> group.participants.get(ida.id).left);
        // Leaving also closes the group's chat screen.
        AppDriver.waitFor("the chat closed", crew::isFinishing);
    }

    @Test
    public void aMessageIsSentEditedCopiedAndDeleted() {
        Store.Profile kim = attendee("Kim");
        Store.Profile lea = attendee("Lea");
        ChatHandlers.Conversation direct = chat().create(summit(), "direct", List.of(lea.id, kim.id), "");
        Activity chat = openDirect(direct, lea, kim, "Did you see the keynote?");
        // The direct conversation's title is the other participant's full name.
        assertEquals("Lea Test", ((ChatFragment) AppDriver.content(chat)).title.getText().toString());
        // the user read it
        AppDriver.waitFor("the read mark", () -> direct.messages.get(0).path("id").asText().equals(direct.participants.get(kim.id).lastSeen));

        type(chat, "Yes, great talk");
        AppDriver.click(chat, R.id.send_button);
        // The sent message must reach the store before the screen shows it as delivered.
        AppDriver.waitFor("the message on the stand-in", () -> direct.messages.size() == 2);
        ObjectNode sent = direct.messages.get(1);
        assertEquals(kim.id, sent.path("ownerId").asText());
        assertEquals("Yes, great talk", sent.path("content").path("text").asText());
        // A delivered message carries the not_seen label until the other side reads it.
        AppDriver.waitFor("the delivered message", () -> AppDriver.shows(chat, "Yes, great talk") && AppDriver.shows(chat, chat.getString(R.string.not_seen)));

        // the other's message can only be copied
        assertEquals(List.of("Copy"), menuItems(chat, "Did you see the keynote?"));
        // Copy places the message's text in the clipboard's primary clip.
        messageMenu(chat, "Did you see the keynote?", "Copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Did you see the keynote?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Edit loads the text into the message field, so the next send changes that message
        // instead of posting a new one.
        messageMenu(chat, "Yes, great talk", "Edit");
        assertEquals("Yes, great talk", ((EditText) chat.findViewById(R.id.message_edit_text)).getText().toString());
        type(chat, "Yes, a great talk");
        AppDriver.click(chat, R.id.send_button);
        // sent is the store's own node, so the edit changes it in place and the list keeps two
        // messages.
        AppDriver.waitFor("the edit on the stand-in", () -> sent.path("content").path("text").asText().equals("Yes, a great talk"));
        AppDriver.waitFor("the edited message", () -> AppDriver.shows(chat, "Yes, a great talk") && AppDriver.shows(chat, "edited"));

        messageMenu(chat, "Yes, a great talk", "Delete");
        // Deletion sets the message's deleted flag rather than removing it. The chat shows
        // you_deleted_message in its place.
        AppDriver.waitFor("the deletion on the stand-in", () -> sent.path("deleted").asBoolean());
        AppDriver.waitFor("the deleted message", () -> AppDriver.shows(chat, chat.getString(R.string.you_deleted_message)));
        assertFalse(AppDriver.shows(chat, "Yes, a great talk"));
    }

    /** Takes the chat away as when its screen goes: its presenter stops the periodic reload (which would outlive the test). */
    static void close(Activity chat) {
        ((FragmentActivity) chat).getSupportFragmentManager().beginTransaction().remove(AppDriver.content(chat)).commitNow();
    }

    /** The texts of the messages in the chat's list, newest first. */
    static List<String> messageTexts(ChatFragment chat) {
        List<String> texts = new ArrayList<>();
        // Non-message items in the adapter are skipped. The order is the adapter's, newest first.
        for (ChatItem item : chat.chatAdapter.getItems()) {
            if (item.isMessageType()) {
                texts.add(((Message) item.get()).content().text());
            }
        }
        return texts;
    }

    @Test
    public void aLongConversationShowsItsNewestMessagesThenOlderOnesWhenScrolledUpAndANewMessageArrives() {
        Store.Profile abe = attendee("Abe");
        Store.Profile bo = attendee("Bo");
        ChatHandlers.Conversation direct = chat().create(summit(), "direct", List.of(bo.id, abe.id), "");
        // Forty-five notes give one full page of 30 plus 15 older ones.
        for (int i = 1; i <= 45; i++) {
            chat().post(direct, bo.id, "Note " + i);
        }
        // Index 44 is "Note 45", so every message counts as read for the user.
        direct.participants.get(abe.id).lastSeen = direct.messages.get(44).path("id").asText(); // read on another device

        Activity chat = openConversation(openMessages(abe), "Note 45");
        ChatFragment fragment = (ChatFragment) AppDriver.content(chat);
        // The first page is the 30 newest, Note 45 down to Note 16. Index 29 holds Note 16, since
        // 45 − 29 = 16.
        AppDriver.waitFor("the newest page", () -> messageTexts(fragment).size() == 30 && AppDriver.shows(chat, "Note 45"));
        // A second of idling shows that no older page loads without a scroll.
        AppDriver.idleFor(1000);
        assertEquals(30, messageTexts(fragment).size()); // the older ones wait for a scroll
        assertEquals("Note 16", messageTexts(fragment).get(29));

        // scrolled up to the oldest message, the list fetches the page before it
        fragment.mRecyclerView.scrollToPosition(fragment.chatAdapter.getItemCount() - 1);
        // Scrolling to the last adapter position, the oldest message, fetches the other 15: 30 +
        // 15 = 45. Index 44 then holds Note 1.
        AppDriver.waitFor("the older messages", () -> messageTexts(fragment).size() == 45);
        assertEquals("Note 1", messageTexts(fragment).get(44));
        // (the presenter brings the list back to the newest message after each update)
        fragment.mRecyclerView.scrollToPosition(fragment.chatAdapter.getItemCount() - 1);
        // The list was brought back to the newest message, so it is scrolled again before Note 1
        // can show.
        AppDriver.waitFor("the oldest message", () -> AppDriver.shows(chat, "Note 1"));

        // Bo writes meanwhile: the chat's periodic reload brings the message
        chat().post(direct, bo.id, "Still there?");
        // The chat is not touched here. Only its periodic reload can bring the new message, which
        // becomes index 0 of 46.
        AppDriver.waitFor("the new message", () -> AppDriver.shows(chat, "Still there?"));
        assertEquals(46, messageTexts(fragment).size());
        assertEquals("Still there?", messageTexts(fragment).get(0));
        // Removing the fragment stops the periodic reload before the next test.
        close(chat);
    }

    /** Runs the main looper's tasks one by one until the chat's item animator has started an executor of the type. */
    static <T extends ItemAnimationExecutor> T started(Activity chat, Class<T> type) {
        // The animator is cast to ExecutorItemAnimator to read its animations and their started
        // flags.
        ExecutorItemAnimator animator = (ExecutorItemAnimator) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getItemAnimator();
        // Ten seconds of wall time bound the polling.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (ExecutorItemAnimator.ExecutorAnimation animation : animator.animations) {
                if (animation.started && type.isInstance(animation.executor)) {
                    return type.cast(animation.executor);
                }
            }
            // Running one main-looper task per pass catches the executor while it runs. A full
            // idle would let it finish and leave the list.
            shadowOf(Looper.getMainLooper()).runOneTask();
            SystemClock.sleep(1);
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    @Test
    public void aSentEditedAndDeletedMessageIsAnimated() {
        Store.Profile oda = attendee("Oda");
        Store.Profile pit = attendee("Pit");
        ChatHandlers.Conversation direct = chat().create(summit(), "direct", List.of(pit.id, oda.id), "");
        Activity chat = openDirect(direct, pit, oda, "Lunch?");
        RecyclerView list = chat.findViewById(R.id.recycler_view);

        // the sent message grows from the message field into its bubble
        type(chat, "Sure");
        AppDriver.tap(chat.findViewById(R.id.send_button));
        // While the add animation runs, the bubble's background is a LayerDrawable.
        MyMessageViewHolder sending = started(chat, MyMessageAddExecutorImpl.class).holder;
        assertTrue(sending.messageLayout.getBackground() instanceof LayerDrawable);
        AppDriver.waitFor("the delivered message", () -> AppDriver.shows(chat, chat.getString(R.string.not_seen)));
        MyMessageViewHolder sent = (MyMessageViewHolder) list.getChildViewHolder(row(list, "Sure"));
        // Once delivered, the bubble has no translation or scale, wraps its content and has its
        // plain background back, so the animation left nothing behind.
        assertEquals(0f, sent.messageLayout.getTranslationY(), 0f);
        assertEquals(1f, sent.messageLayout.getScaleX(), 0f);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, sent.messageLayout.getLayoutParams().width);
        assertFalse(sent.messageLayout.getBackground() instanceof LayerDrawable);
        assertTrue(sent.messageView.isShown());

        // the edited message cross-fades into its new text
        messageMenu(chat, "Sure", "Edit");
        type(chat, "Sure, at noon");
        AppDriver.tap(chat.findViewById(R.id.send_button));
        // The change executor's new holder is the view that fades in with the edited text.
        View edited = started(chat, MessageChangeExecutorImpl.class).getChangeInfo().newHolder().itemView;
        AppDriver.waitFor("the edited message", () -> AppDriver.shows(chat, "Sure, at noon"));
        AppDriver.idle();
        // The cross-fade ends with the new view fully opaque, and the old text is gone from the
        // list.
        assertEquals(1f, edited.getAlpha(), 0f);
        assertFalse(AppDriver.texts(list).contains("Sure"));

        // a message that the stand-in refused is deleted: it slides out of the list
        store().chat.blacklists.computeIfAbsent(pit.id, id -> new java.util.HashSet<>()).add(oda.id);
        type(chat, "Hello?");
        AppDriver.click(chat, R.id.send_button);
        AppDriver.waitFor("the failed message", () -> AppDriver.shows(chat, chat.getString(R.string.not_delivered)));
        // pickFromMessageMenu does not idle, so started can still catch the remove executor.
        pickFromMessageMenu(chat, "Hello?", "Delete");
        started(chat, MessageRemoveExecutorImpl.class);
        AppDriver.idle();
        assertFalse(AppDriver.shows(list, "Hello?") || AppDriver.shows(list, chat.getString(R.string.not_delivered)));
        assertTrue(AppDriver.shows(list, "Sure, at noon") && AppDriver.shows(list, "Lunch?"));
        // After removal the animator is idle and each adapter item has a child view again.
        assertFalse(list.getItemAnimator().isRunning());
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        // Only "Lunch?" and the edited "Sure" are stored. The refused message never reached the
        // store.
        assertEquals(2, direct.messages.size());
    }

    /** From the empty list's button and the creation menu's item, the participants' screen; the picked ones start a conversation. */
    static Activity start(Activity messages, String kind, String... names) {
        // An empty list offers start_messaging, which opens the creation dialog that startFromMenu
        // picks from.
        AppDriver.waitFor("the empty list", () -> AppDriver.shows(messages, messages.getString(R.string.start_messaging)));
        AppDriver.clickText(messages, messages.getString(R.string.start_messaging));
        return startFromMenu(messages, kind, names);
    }

    /** From the creation menu's item (shown by the list's button or toolbar item), as start. */
    static Activity startFromMenu(Activity messages, String kind, String... names) {
        // kind is the text of an item in the creation dialog, such as "New conversation" or "Group
        // conversation".
        Activity select = AppDriver.clickText(messages, ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind);
        assertTrue(AppDriver.content(select) instanceof SelectParticipantsFragment);
        for (String name : names) {
            pick(select, name);
        }
        // A single pick closes the participants' screen by itself. With more names the toolbar's
        // create item has to be pressed.
        if (names.length > 1) {
            Toolbar toolbar = AppDriver.content(select).getView().findViewById(R.id.toolbar);
            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.create_conversation, 0));
            AppDriver.idle();
        }
        assertTrue(select.isFinishing());
        // The finished screen's result goes to the list, which then opens the new conversation's
        // chat.
        AppDriver.returnResult(select, messages);
        Activity chat = AppDriver.follow(messages);
        AppDriver.waitFor("the new conversation", () -> AppDriver.content(chat) instanceof ChatFragment);
        return chat;
    }

    @Test
    public void aDirectConversationIsStartedWithAnAttendee() {
        Store.Profile max = attendee("Max");
        Store.Profile nia = attendee("Nia");
        Activity direct = start(openMessages(max), "New conversation", "Nia Test");
        AppDriver.waitFor("the conversation", () -> store().chat.conversations.size() > 0 && AppDriver.shows(direct, "Nia Test"));
        // Conversations are filtered by the user's id, so conversations of other tests still in
        // the store are not picked.
        ChatHandlers.Conversation started = store().chat.conversations.values().stream()
                .filter(c -> c.participants.containsKey(max.id)).findFirst().get();
        assertEquals("direct", started.type);
        // The participant order is the creator first, then the picked attendee.
        assertEquals(List.of(max.id, nia.id), new ArrayList<>(started.participants.keySet()));
        type(direct, "Hi Nia");
        AppDriver.click(direct, R.id.send_button);
        AppDriver.waitFor("the first message", () -> started.messages.size() == 1);
    }

    @Test
    public void aGroupConversationIsStartedWithAttendees() {
        Store.Profile max = attendee("Max");
        Store.Profile nia = attendee("Nia");
        Store.Profile ole = attendee("Ole");
        Activity messages = openMessages(nia);
        Activity group = start(messages, "Group conversation", "Max Test", "Ole Test");
        AppDriver.waitFor("the group", () -> store().chat.conversations.values().stream().anyMatch(c -> "private".equals(c.type)));
        ChatHandlers.Conversation crew = store().chat.conversations.values().stream().filter(c -> "private".equals(c.type)).findFirst().get();
        // Creator first, then the two picked in the order they were tapped.
        assertEquals(List.of(nia.id, max.id, ole.id), new ArrayList<>(crew.participants.keySet()));
        // The group's title reads as a group with its participant count, here 3.
        AppDriver.waitFor("the group's title", () -> AppDriver.shows(group, group.getString(R.string.group))
                && AppDriver.shows(group, group.getResources().getQuantityString(R.plurals.participants_count, 3, 3)));

        // the same people again: their group opens, no second one is started
        group.finish();
        AppDriver.idle();
        // The toolbar's new_conversation item opens the same creation dialog as the empty list's
        // button.
        assertTrue(shadowOf(messages).clickMenuItem(R.id.new_conversation));
        Activity again = startFromMenu(messages, "Group conversation", "Max Test", "Ole Test");
        // Picking the same people again opens the existing group's id.
        assertEquals(crew.id, ((ChatFragment) AppDriver.content(again)).conversationId);
        // Exactly one conversation has this participant set, so no second one was made.
        assertEquals(1, store().chat.conversations.values().stream()
                .filter(c -> c.participants.keySet().equals(crew.participants.keySet())).count());
    }

    @Test
    public void aGroupIsRenamedAndMutedFromItsDetails() {
        Store.Profile pia = attendee("Pia");
        Store.Profile rob = attendee("Rob");
        ChatHandlers.Conversation crew = chat().create(summit(), "private", List.of(rob.id, pia.id), "Night owls");
        chat().post(crew, rob.id, "Dinner after the talks?");

        Activity chat = openConversation(openMessages(pia), "Night owls");
        AppDriver.waitFor("the group", () -> AppDriver.shows(chat, "Dinner after the talks?"));
        // Tapping the chat's title opens the group's details.
        Activity details = AppDriver.click(chat, R.id.toolbar_title);
        assertTrue(AppDriver.content(details) instanceof ChatDetailsFragment);
        AppDriver.waitFor("the participants", () -> AppDriver.shows(details, "Rob Test") && AppDriver.shows(details, "Pia Test"));

        Toolbar toolbar = AppDriver.content(details).getView().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.edit, 0));
        AppDriver.idle();
        // The edit item shows a dialog whose "Edit title" entry opens the rename dialog.
        AppDriver.clickText(details, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit title");
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The rename dialog starts filled with the current title.
        assertEquals("Night owls", rename.getInputEditText().getText().toString());
        AppDriver.type(rename.getInputEditText(), "Early birds");
        confirm();
        AppDriver.waitFor("the new title on the stand-in", () -> "Early birds".equals(crew.title));
        AppDriver.waitFor("the new title", () -> AppDriver.shows(details, "Early birds"));

        AppDriver.clickText(details, details.getString(R.string.mute));
        AppDriver.waitFor("the mute", () -> crew.participants.get(pia.id).muted);
    }

    /** Whether the image view shows a loaded picture: the loader's bitmap (fitted to a rounded view), not a drawn placeholder. */
    static boolean showsPicture(ImageView view) {
        // Idles 50 ms of looper time so that the image loader's batches reach the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the image loader's batches
        Drawable shown = view.getDrawable();
        // A RoundedDrawable counts only when its source bitmap is as wide as the view. For a 96 px
        // view a 96 px source passes, while a drawn placeholder does not.
        return shown instanceof BitmapDrawable
                || shown instanceof RoundedDrawable && ((RoundedDrawable) shown).getSourceBitmap().getWidth() == view.getWidth();
    }

    @Test
    public void aGroupsPictureIsChangedWithAPhotoAndAPictureThatFailsToUploadIsNot() throws IOException {
        Store.Profile xia = attendee("Xia");
        Store.Profile yan = attendee("Yan");
        ChatHandlers.Conversation crew = chat().create(summit(), "private", List.of(yan.id, xia.id), "Photo walk");
        chat().post(crew, yan.id, "Bring a camera");

        Activity messages = openMessages(xia);
        Activity chat = openConversation(messages, "Photo walk");
        AppDriver.waitFor("the group", () -> AppDriver.shows(chat, "Bring a camera"));
        Activity details = AppDriver.click(chat, R.id.toolbar_title);
        ChatDetailsFragment fragment = (ChatDetailsFragment) AppDriver.content(details);
        AppDriver.waitFor("the participants", () -> AppDriver.shows(details, "Yan Test"));
        // A group made without a picture shows none in its header.
        assertFalse(showsPicture(fragment.headerIcon));

        // the edit menu's photo item opens the camera; the cropped photo is uploaded and becomes the group's picture
        CameraTest.takePhoto(details, () -> {
            // The supplier opens the edit menu and picks "Edit photo", which returns the photo
            // screen for takePhoto to drive.
            assertTrue(fragment.toolbar.getMenu().performIdentifierAction(R.id.edit, 0));
            AppDriver.idle();
            return AppDriver.clickText(details, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit photo");
        });
        // crew.picture is set only after the cropped photo's upload has been accepted.
        AppDriver.waitFor("the picture on the stand-in", () -> crew.picture != null);
        String picture = crew.picture;
        assertTrue(store().uploads.containsKey(picture.substring(picture.lastIndexOf('/') + 1)));
        // The header shows the picture only after the editing progress dialog has gone.
        AppDriver.waitFor("the picture in the details", () -> picture.equals(fragment.conversationHelper.getConversationIconUrl())
                && !fragment.conversationEditingProgress.isShowing() && showsPicture(fragment.headerIcon));
        // The conversations list behind the chat also shows the new picture in the group's row.
        AppDriver.waitFor("the picture in the list", () -> showsPicture(row(messages.findViewById(R.id.recycler_view), "Photo walk")
                .findViewById(R.id.conversation_icon)));

        // the photo screen hands back a file that is no picture: the stand-in refuses it, the group keeps its picture
        File notes = new File(details.getCacheDir(), "notes.txt");
        // A text file's path is handed to the fragment as the photo screen's result, bypassing the
        // screen itself.
        Files.write(notes.toPath(), "plain text".getBytes());
        fragment.onActivityResult(EditAvatarHelper.PICK_PHOTO_REQUEST, Activity.RESULT_OK,
                new Intent().putExtra(EditAvatarHelper.RESULT_IMAGE_PATH, notes.getPath()));
        // The backend refuses the upload, and the fragment reports it with a toast.
        AppDriver.waitFor("the refusal", () -> details.getString(R.string.sorry_image_loadin_error).equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor("the picture again", () -> !fragment.conversationEditingProgress.isShowing() && showsPicture(fragment.headerIcon));
        // The refusal leaves the old picture both in the store and in the fragment's helper.
        assertEquals(picture, crew.picture);
        assertEquals(picture, fragment.conversationHelper.getConversationIconUrl());
        // Stops the chat's periodic reload.
        close(chat);
    }

    @Test
    public void aParticipantsBadgeIsShownAndABlockedParticipantIsUnblocked() {
        Store.Profile sam = attendee("Sam");
        Store.Profile tia = attendee("Tia");
        // Company and position on Tia's badge let the badge screen and the contact intent be
        // checked.
        tia.json.with("badge").with("attrs").put("company", "Harbour Labs").put("position", "Designer");
        ChatHandlers.Conversation direct = chat().create(summit(), "direct", List.of(tia.id, sam.id), "");
        chat().post(direct, tia.id, "Hi Sam");
        Store.Profile una = attendee("Una");
        chat().post(chat().create(summit(), "private", List.of(una.id, sam.id, tia.id), "Design crew"), una.id, "Welcome, designers");
        // Sam blocked Tia on another device
        store().chat.blacklists.computeIfAbsent(sam.id, id -> new java.util.HashSet<>()).add(tia.id);

        Activity messages = openMessages(sam);
        Activity chat = openConversation(messages, "Hi Sam");
        // With a blocked participant, the unblock button takes the place of the message field.
        AppDriver.waitFor("the blocked participant", () -> chat.findViewById(R.id.unblock).isShown());
        assertFalse(chat.findViewById(R.id.compose_message).isShown());

        Activity badge = AppDriver.click(chat, R.id.toolbar_title);
        assertTrue(AppDriver.content(badge) instanceof ChatParticipantFragment);
        AppDriver.waitFor("the badge", () -> AppDriver.shows(badge, "Tia Test") && AppDriver.shows(badge, "Harbour Labs"));
        assertTrue(AppDriver.shows(badge, "Designer"));
        // the badge's menu saves the participant as a contact
        assertTrue(((ChatParticipantFragment) AppDriver.content(badge)).toolbar.getMenu().performIdentifierAction(R.id.add_to_contacts, 0));
        // The contact is added through an insert intent. Its name and company extras are joined
        // with "|" and compared at once.
        Intent contact = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Tia Test|Harbour Labs", contact.getStringExtra(ContactsContract.Intents.Insert.NAME) + "|"
                + contact.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        // Closes the badge screen so the chat's button can be clicked next.
        badge.finish();

        AppDriver.click(chat, R.id.unblock);
        confirm();
        // Unblocking empties the user's blacklist on the backend.
        AppDriver.waitFor("the unblock on the stand-in", () -> store().chat.blacklists.get(sam.id).isEmpty());
        AppDriver.waitFor("the message field", () -> chat.findViewById(R.id.compose_message).isShown());
        assertFalse(chat.findViewById(R.id.unblock).isShown());

        // blocked again from the conversation's menu
        assertTrue(((ChatFragment) AppDriver.content(chat)).toolbar.getMenu().performIdentifierAction(R.id.action_block, 0));
        // Blocking from the chat's menu asks for confirmation before it puts the participant back
        // on the list.
        confirm();
        AppDriver.waitFor("the block on the stand-in", () -> store().chat.blacklists.get(sam.id).contains(tia.id));
        AppDriver.waitFor("the unblock button", () -> chat.findViewById(R.id.unblock).isShown());
        chat.finish();

        // a group with a blocked participant asks whether to go on with them
        AppDriver.idle();
        // The group includes the blocked participant, so a question naming them is shown when it
        // opens.
        Activity groupChat = openConversation(messages, "Design crew");
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tia Test"));
        // Going on with them enables the group's message field.
        confirm();
        AppDriver.waitFor("the message field", () -> groupChat.findViewById(R.id.compose_message).isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pulls the list to refresh it (the event's permissions are read again), then opens what "Start messaging" offers. */
    static Activity startMessaging(Activity messages) {
        ConversationsFragment conversations = (ConversationsFragment) AppDriver.content(messages);
        // The state object is kept so that the wait below can check the refresh produced a new
        // one.
        MessagingState before = conversations.messagingState;
        conversations.onRefresh();
        // the button looks the same whatever the organiser allows: what it opens follows the permissions that the app got
        AppDriver.waitFor("the new permissions", () -> conversations.messagingState != before);
        AppDriver.waitFor("the button", () -> AppDriver.shows(messages, messages.getString(R.string.start_messaging)));
        return AppDriver.clickText(messages, messages.getString(R.string.start_messaging));
    }

    @Test
    public void privateMessagingIsEnabledByTheUserAndOfferedAsTheOrganiserAllows() {
        Store.Profile uwe = attendee("Uwe");
        // The profile setting is stored as the string "true", not a boolean.
        uwe.json.with("settings").put("disable_private_messaging", "true");
        // The finally block restores the summit's permissions, which this test changes and the
        // other tests need.
        try {
            Activity messages = openMessages(uwe);
            AppDriver.waitFor("the disabled messaging", () -> AppDriver.shows(messages, messages.getString(R.string.conversations_list_disabled)));
            AppDriver.clickText(messages, messages.getString(R.string.enable_private_messaging));
            // Enabling writes the string "false" back to the profile.
            AppDriver.waitFor("the setting on the stand-in", () -> "false".equals(uwe.json.path("settings").path("disable_private_messaging").asText()));
            AppDriver.waitFor("the enabled messaging", () -> AppDriver.shows(messages, messages.getString(R.string.conversations_list_empty_event_level)));

            // direct conversations only: one person is picked
            summit().chatPermissions.remove(ChatHandlers.GROUP);
            // With only direct conversations allowed, start_messaging opens the participants'
            // screen for a single private message.
            Activity single = startMessaging(messages);
            assertTrue(AppDriver.content(single) instanceof SelectParticipantsFragment);
            assertTrue(AppDriver.shows(single, single.getString(R.string.private_message)));
            single.finish();

            // groups only: people are picked
            summit().chatPermissions.clear();
            // With groups only, the same button leads to picking several people.
            summit().chatPermissions.add(ChatHandlers.GROUP);
            Activity multiple = startMessaging(messages);
            assertTrue(AppDriver.shows(multiple, multiple.getString(R.string.select_people)));
            multiple.finish();

            // nothing allowed: the organiser turned messaging off
            summit().chatPermissions.clear();
            ((ConversationsFragment) AppDriver.content(messages)).onRefresh();
            // With no kind allowed, the list shows the organiser's message and offers no start
            // button.
            AppDriver.waitFor("the organiser's message", () -> AppDriver.shows(messages, messages.getString(R.string.conversations_list_disabled_by_organizer_message)));
            assertFalse(AppDriver.shows(messages, messages.getString(R.string.start_messaging)));
        } finally {
            // Restores both permissions whatever the test's outcome.
            summit().chatPermissions.clear();
            summit().chatPermissions.add(ChatHandlers.DIRECT);
            summit().chatPermissions.add(ChatHandlers.GROUP);
        }
    }

    @Test
    public void theConversationsThatTheUserHasLoadOnceMessagingIsEnabled() {
        Store.Profile cai = attendee("Cai");
        Store.Profile dag = attendee("Dag");
        // Messaging starts disabled, while a conversation already waits for the user on the
        // backend.
        cai.json.with("settings").put("disable_private_messaging", "true");
        chat().post(chat().create(summit(), "direct", List.of(dag.id, cai.id), ""), dag.id, "Still on for lunch?");

        Activity messages = openMessages(cai);
        AppDriver.waitFor("the disabled messaging", () -> AppDriver.shows(messages, messages.getString(R.string.conversations_list_disabled)));
        AppDriver.clickText(messages, messages.getString(R.string.enable_private_messaging));
        // Enabling messaging must load the existing conversation without a pull to refresh.
        AppDriver.waitFor("the conversation, without a pull to refresh", () -> AppDriver.shows(messages, "Still on for lunch?"));
    }

    @Test
    public void anEmptyMessageIsNotSentAndAMessageRefusedByTheStandInIsKeptForRetry() {
        Store.Profile vic = attendee("Vic");
        Store.Profile wes = attendee("Wes");
        ChatHandlers.Conversation direct = chat().create(summit(), "direct", List.of(wes.id, vic.id), "");
        Activity chat = openDirect(direct, wes, vic, "Ping");
        // A field holding only spaces keeps the send button disabled.
        type(chat, "   ");
        assertFalse(chat.findViewById(R.id.send_button).isEnabled());

        // Wes blocked Vic: the stand-in refuses the message, which stays with a retry
        store().chat.blacklists.computeIfAbsent(wes.id, id -> new java.util.HashSet<>()).add(vic.id);
        // Any non-blank text enables sending again.
        type(chat, "Pong");
        assertTrue(chat.findViewById(R.id.send_button).isEnabled());
        AppDriver.click(chat, R.id.send_button);
        AppDriver.waitFor("the failed message", () -> AppDriver.shows(chat, chat.getString(R.string.not_delivered)));
        assertTrue(AppDriver.shows(chat, "Pong"));
        // The refused message stays on screen as not_delivered, while the store still holds only
        // "Ping".
        assertEquals(1, direct.messages.size());
        assertTrue(menuItems(chat, "Pong").contains("Try again"));

        // Once the block is lifted, the retry is accepted and "Pong" becomes the second stored
        // message.
        store().chat.blacklists.get(wes.id).clear();
        messageMenu(chat, "Pong", "Try again");
        AppDriver.waitFor("the message on the stand-in", () -> direct.messages.size() == 2);
        assertEquals("Pong", direct.messages.get(1).path("content").path("text").asText());
        AppDriver.waitFor("the delivered message", () -> !AppDriver.shows(chat, chat.getString(R.string.not_delivered)));
    }
}
