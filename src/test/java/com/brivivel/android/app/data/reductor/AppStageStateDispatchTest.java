/*
 * Dispatches one action per part of the app stage state through the fixture's stage dispatcher,
 * then reads that part back through the matching cursor method of the stage module and checks what
 * its reducer set. JUnit makes a new instance for each test method, so each test gets its own
 * store.
 */
package com.brivivel.android.app.data.reductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yheriatovych.reductor.Actions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One dispatch per part of {@link AppStageState}, through the app stage dispatcher of {@link ReductorModule}
 * (which also wraps the action for the global store), read back through its cursors.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStageStateDispatchTest {

    /**
     * Built with no epics, so only reducers run and nothing answers a reload; any loading or
     * reloading flag an action sets stays set.
     */
    private final StoreFixture fixture = new StoreFixture();

    @Test
    public void appConfigStartsReloading() {
        fixture.stageDispatcher.dispatch(AppConfigs.actions.reload("hash-1"));

        // Reads through the module's cursor over the stage cursor, the same path the app uses,
        // rather than digging into the raw stage state.
        AppConfigs.State state = fixture.stageModule.appConfigCursor(fixture.stageCursor).getState();
        assertTrue(state.viewState().loading());
        // No data yet, since no epic ran to supply any.
        assertFalse(state.viewState().hasData());
    }

    @Test
    public void attendeesSelectionChanges() {
        fixture.stageDispatcher.dispatch(Attendees.actions.setSelection(Attendees.Selection.leaderboard));

        Attendees.State state = fixture.stageModule.attendeesCursor(fixture.stageCursor).getState();
        assertEquals(Attendees.Selection.leaderboard, state.viewState().selection());
    }

    @Test
    public void leaderboardStartsLoading() {
        // Leaderboard actions come from the reductor Actions proxy over the actions interface, not
        // from a static creator like the other parts.
        fixture.stageDispatcher.dispatch(Actions.from(LeaderboardActions.class).reload());

        Leaderboard.State state = fixture.stageModule.leaderboardCursor(fixture.stageCursor).getState();
        assertTrue(state.viewState().isLoading());
        // Not initialized while loading; the error-path test shows it turns true once a failed
        // load ends.
        assertFalse(state.viewState().isInitialized());
    }

    @Test
    public void navigationSelectionIsKept() {
        fixture.stageDispatcher.dispatch(AppNavigation.actions.updatedSelection("feature-1"));

        assertEquals("feature-1",
                fixture.stageModule.navigationCursor(fixture.stageCursor).getState().selectedFeatureId());
    }

    @Test
    public void userAttendeeStartsReloading() {
        fixture.stageDispatcher.dispatch(UserAttendee.actionsCreator.reload());

        UserAttendee.State state = fixture.stageModule.userAttendeeCursor(fixture.stageCursor).getState();
        assertTrue(state.reloading());
    }

}
