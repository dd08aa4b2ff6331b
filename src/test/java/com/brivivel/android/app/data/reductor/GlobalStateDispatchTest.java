/*
 * Dispatches one action per part of the global app state straight into the fixture's store and
 * reads that part back from the state, checking the reducer's immediate change. The fixture has no
 * epics, so only reducers react and flags such as loading or reloading stay as the action left
 * them. JUnit makes a new instance for each test, so each starts from a fresh store.
 */
package com.brivivel.android.app.data.reductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Actions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** One dispatch through the global store per part of {@link com.brivivel.android.app.data.reductor.meta.GlobalAppState}. */
@RunWith(RobolectricTestRunner.class)
public class GlobalStateDispatchTest {

    private final StoreFixture fixture = new StoreFixture();

    @Test
    public void accessHashIsSetAndAccessChecked() {
        // One action sets both the hash and the checkAccess flag; with no epic, nothing clears the
        // flag afterwards.
        fixture.store.dispatch(Actions.from(AccessSettings.SettingsActions.class).setAccessHash("x"));

        AccessSettings.State state = fixture.state().accessSettings();
        assertEquals("x", state.accessHash());
        assertTrue(state.viewState().checkAccess());
    }

    @Test
    public void appearanceColorsAreSet() {
        AppearanceSettings.Colors colors = AppearanceSettings.Colors.create(0xFFFFFFFF, 0xFF112233);
        // The second argument is null; only the colors and hasData are checked.
        fixture.store.dispatch(Actions.from(AppearanceSettings.AppearanceActions.class).setColors(colors, null));

        AppearanceSettings.State state = fixture.state().appearanceSettings();
        assertEquals(colors, state.colors());
        // hasData becomes true once colors are set.
        assertTrue(state.hasData());
    }

    @Test
    public void briefcasesSyncStarts() {
        fixture.store.dispatch(Actions.from(Briefcases.BriefcasesActions.class).sync());

        assertTrue(fixture.state().briefcases().viewState().sync());
    }

    @Test
    public void chatBlacklistIsReplaced() {
        ChatBlocks.ConversationBlocksInfo info =
                ChatBlocks.ConversationBlocksInfo.create(Collections.singletonList("profile-1"));
        // blacklistUpdated takes a whole map keyed by conversation id, and the result is read back
        // by that same key.
        fixture.store.dispatch(ChatBlocks.actions.blacklistUpdated(Maps.of("conversation-1", info)));

        assertEquals(Collections.singletonList("profile-1"),
                fixture.state().chatBlocksState().conversationBlocks().get("conversation-1").ignoredProfiles());
    }

    @Test
    public void chatPermissionsAreKeptPerEvent() {
        MessagingPermissions permissions = MessagingPermissions.create(
                Collections.singleton(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION));
        // Permissions go in as one object but come back per event id as the set of allowed events.
        fixture.store.dispatch(ChatPermissions.actions.updated("event-1", permissions));

        assertEquals(Collections.singleton(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION),
                fixture.state().chatPermissionsState().permissionsByEvent().get("event-1"));
    }

    @Test
    public void conversationsStartReloading() {
        fixture.store.dispatch(Conversations.actions.load());

        Conversations.ViewState viewState = fixture.state().conversationsState().viewState();
        // A fresh store is IDLE; load moves that into previous and sets current to RELOADING.
        assertEquals(Conversations.Status.IDLE, viewState.previous());
        assertEquals(Conversations.Status.RELOADING, viewState.current());
    }

    @Test
    public void messagesOfAConversationStartReloading() {
        fixture.store.dispatch(Messages.actions.reload("conversation-1", 0));

        // Messages are kept per conversation; only conversation-1's view state is checked.
        ConversationState conversation = fixture.state().messagesState().getConversation("conversation-1");
        assertTrue(conversation.viewState().reloading());
    }

    @Test
    public void userProfileStartsReloading() {
        fixture.store.dispatch(UserProfile.actionsCreator.reload());

        assertTrue(fixture.state().userProfile().reloading());
    }

    @Test
    public void builderEventsStartLoading() {
        // Checked before the dispatch so that the true afterwards comes from load, not from the
        // initial flavor state.
        assertFalse(fixture.state().flavorAppState().yourEvents().loading());

        // This part comes from the flavor reducer the fixture passes to provideMetaStore.
        fixture.store.dispatch(BuilderEvents.localEventsActions.load());

        assertTrue(fixture.state().flavorAppState().yourEvents().loading());
    }
}
