/*
 * Follows the error path of epics: each test builds a store whose epic answers one RPC with
 * Single.error, dispatches the action that starts the load, and checks that the failure landed in
 * the state. Global epics go straight into the fixture's store, while app stage epics must first
 * be started by dispatching runAppStageEpic through the meta epic, which stageFixture does before
 * any stage action. Errors are compared with assertSame, so the very exception object must be
 * kept. The access test instead dispatches a stage error directly and waits with
 * StoreFixture.await, since its epic acts asynchronously.
 */
package com.brivivel.android.app.data.reductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.yheriatovych.reductor.Actions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Single;

/** An RPC that fails ends up in the state: the epics turn the error into an action the reducers keep. */
@RunWith(RobolectricTestRunner.class)
public class EpicErrorPathTest {

    /** App stage epics run through {@link AppReductorModule#metaEpic()} once started for the stage. */
    private StoreFixture stageFixture(AppStageEpic epic) {
        // The meta epic is the only epic the store gets; the stage epic is started for APP_ID and
        // EVENT_ID, the same pair the stage dispatcher is built for, so stage actions reach it.
        StoreFixture fixture = new StoreFixture(new AppReductorModule().metaEpic());
        fixture.store.dispatch(Actions.from(GlobalAppActions.class)
                .runAppStageEpic(StoreFixture.APP_ID, StoreFixture.EVENT_ID, epic));
        // Must return only after the start action, or the test's reload would find no epic and
        // only the reducer would run.
        return fixture;
    }

    @Test
    public void leaderboardReloadErrorIsTheLeaderboardError() {
        // The request text only travels inside the exception; the method name passed to rpcApi
        // must match the RpcApi method the epic calls, or the proxy throws.
        JsonRpcException error = StoreFixture.rpcError("leaderboard.top");
        StoreFixture fixture = stageFixture(new Leaderboard.LeaderboardEpics()
                .reload(StoreFixture.rpcApi("fetchTopAttendees", Single.error(error))));

        fixture.stageDispatcher.dispatch(Actions.from(LeaderboardActions.class).reload());

        Leaderboard.ViewState viewState = fixture.stageCursor.getState().leaderboard().viewState();
        // The reducer keeps the exact exception instance, not a copy or wrapper.
        assertSame(error, viewState.error());
        assertFalse(viewState.isLoading());
        // Initialized turns true even though the load failed.
        assertTrue(viewState.isInitialized());
    }

    @Test
    public void attendeesReloadErrorIsTheAttendeesError() {
        JsonRpcException error = StoreFixture.rpcError("attendee.fetch");
        StoreFixture fixture = stageFixture(new Attendees.EpicsModule()
                .reload(StoreFixture.rpcApi("attendeesInitialConfig", Single.error(error))));

        fixture.stageDispatcher.dispatch(Attendees.actions.reload());

        Attendees.ViewState viewState = fixture.stageCursor.getState().attendees().viewState();
        assertSame(error, viewState.error());
        assertFalse(viewState.loading());
    }

    @Test
    public void conversationsReloadErrorIsTheConversationsError() {
        JsonRpcException error = StoreFixture.rpcError("chat.fetchConversations");
        // The conversations epic is global, so it is handed to the store directly, without the
        // stage start action.
        StoreFixture fixture = new StoreFixture(new Conversations.EpicsModule()
                .reload(StoreFixture.rpcApi("fetchConversations", Single.error(error))));

        fixture.store.dispatch(Conversations.actions.load());

        Conversations.State state = fixture.state().conversationsState();
        assertSame(error, state.error());
        // previous holds RELOADING, the status load set, and the error then moved current to
        // ERROR.
        assertEquals(Conversations.Status.RELOADING, state.viewState().previous());
        assertEquals(Conversations.Status.ERROR, state.viewState().current());
    }

    @Test
    public void userProfileReloadRpcErrorDropsTheProfile() {
        StoreFixture fixture = new StoreFixture(new UserProfile.EpicsModule()
                .reload(StoreFixture.rpcApi("myProfile", Single.error(StoreFixture.rpcError("profile.me")))));

        fixture.store.dispatch(UserProfile.actionsCreator.reload());

        // The profile is reset to the empty state instead of keeping the error.
        assertEquals(UserProfile.State.empty(), fixture.state().userProfile());
    }

    @Test
    public void configReloadSecurityErrorDeniesAccess() throws InterruptedException {
        StoreFixture.InMemoryPersister persister = new StoreFixture.InMemoryPersister();
        // One persister is shared by the store and the epic, so the test can read back what the
        // epic saved.
        StoreFixture fixture = new StoreFixture(persister, new AccessSettings.EpicsModule().accessDenied(persister));
        // Access starts granted, so the later false can only come from the error.
        assertTrue(fixture.state().accessSettings().access());

        // the hub stage's reload epic fails, and its action reaches the global store wrapped for the stage
        fixture.store.dispatch(Actions.from(GlobalAppActions.class).dispatchToAppStage("brivivel-builder-demo", null,
                AppConfigs.actions.reloadError(new SecurityApiException("wrong access code"))));
        // Polls up to 500 rounds of 10 ms; if access never flips, the loop just ends and the
        // asserts below fail.
        StoreFixture.await(() -> !fixture.state().accessSettings().access());

        assertFalse(fixture.state().accessSettings().access());
        // The denial is also persisted under ACCESS_CACHE in the same in-memory persister.
        assertFalse(persister.load(StorageKeys.ACCESS_CACHE).access());
    }
}
