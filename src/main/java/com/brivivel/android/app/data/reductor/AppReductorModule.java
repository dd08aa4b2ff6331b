/*
 * Assembles the single application store and the views onto it. provideMetaStore composes a root
 * reducer from per-slice reducers, merges every injected epic into one buffered epic middleware,
 * chains that after the other middlewares, and dispatches a rehydrate action built from the
 * persister before returning the store. Each cursor method wraps a root cursor in a MappedCursor
 * that projects one slice of GlobalAppState. metaEpic routes traffic for each app stage: actions
 * carrying an app id and an event id are grouped by the key Utils.extractAppEventKey derives from
 * them, and the same key looks up that stage's state in appStates().
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettingsReducerImpl;
import com.brivivel.android.app.data.reductor.meta.AppStageMapReducerImpl;
import com.brivivel.android.app.data.reductor.meta.AppearanceReducerImpl;
import com.brivivel.android.app.data.reductor.meta.BriefcasesReducerImpl;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocksReducerImpl;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ChatPermissionsReducerImpl;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.ConversationsReducerImpl;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStageMiddleware;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.MessageCachingReducerImpl;
import com.brivivel.android.app.data.reductor.meta.MessageSendingReducerImpl;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.MessagesReducerImpl;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;

import java.util.Set;

import rx.Observable;
import timber.log.Timber;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;
import com.yheriatovych.reductor.observable.EpicMiddleware;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.MappedCursor;

public class AppReductorModule {

    /**
     * The reducer tree, the merged epic and the middleware chain are all fixed inside this call,
     * and callers get the store only after the rehydrate action has been dispatched through it.
     */
    @AppScope
    public Store<GlobalAppState> provideMetaStore(Set<GlobalAppEpic> globalAppEpics,
                                                  @ForApplication Persister persister,
                                                  FlavorAppStateReducer flavourAppStateReducer) {
        GlobalAppStateReducer.Builder builder =
                GlobalAppStateReducer.builder()
                        .accessSettingsReducer(new AccessSettingsReducerImpl(persister))
                        .appStatesReducer(createMetaReducer())
                        .briefcasesReducer(new BriefcasesReducerImpl())
                        .appearanceSettingsReducer(new AppearanceReducerImpl())
                        .userEventsReducer(new UserEventsReducerImpl())
                        .userProfileReducer(new com.brivivel.android.app.data.reductor.meta.StateReducerImpl())
                        .chatPermissionsStateReducer(new ChatPermissionsReducerImpl())
                        .conversationsStateReducer(new ConversationsReducerImpl());

        // Three reducers share the messages slice; the lambda on the next statement hands all of
        // them, in this array order, to ReduxUtils.reduceAll together with the current state and
        // action.
        Reducer[] messagesReducers = {
                new MessagesReducerImpl(),
                new MessageSendingReducerImpl(),
                new MessageCachingReducerImpl()
        };

        GlobalAppStateReducer reducer = builder
                .messagesStateReducer((state, action) -> ReduxUtils.reduceAll(messagesReducers, state, action))
                .chatBlocksStateReducer(new ChatBlocksReducerImpl())
                .flavorAppStateReducer(flavourAppStateReducer)
                .build();

        // Every epic in the injected set sees the same action stream and their outputs are merged;
        // the merged epic gets a backpressure buffer before EpicMiddleware wraps it.
        GlobalAppEpic epic = combine(globalAppEpics);
        GlobalAppEpic bufferedEpic = bufferOnBackpressure(epic);
        EpicMiddleware middleware = new EpicMiddleware<>(bufferedEpic);

        // The order of this array sets the order of the dispatch chain, so moving an entry changes
        // which middleware sees each action first.
        Middleware[] middlewares = {
                createLogMiddleware(),
                new MainThreadMiddleware<>(),
                new GlobalAppStageMiddleware(),
                middleware
        };

        // No initial state is passed in; the first action this method dispatches is the rehydrate
        // action, built from the same persister that the access settings reducer was given.
        Store<GlobalAppState> store = new Store<>(reducer, null, middlewares);
        GlobalAppActions dispatcher = Actions.from(GlobalAppActions.class);
        store.dispatch(dispatcher.rehydrate(persister));
        return store;
    }

    /**
     * flatMap merges the results, so they interleave as they arrive and the iteration order of the
     * set does not fix the output order; an empty set gives an epic that emits nothing and
     * completes.
     */
    private GlobalAppEpic combine(Set<GlobalAppEpic> globalAppEpics) {
        return (actions, state) -> Observable.from(globalAppEpics)
                .flatMap(epic -> epic.run(actions, state));
    }

    private Middleware<GlobalAppState> createLogMiddleware() {
        // Logs at debug level and then forwards the same action; without the forward call every
        // action would stop at this middleware.
        return (store, nextDispatcher) -> action -> {
            Timber.d("Action dispatch %s", action);
            nextDispatcher.dispatch(action);
        };
    }

    /**
     * Builds the reducer for one app stage from six sub-reducers and gives it to
     * AppStageMapReducerImpl, which reduces the string-keyed map of stages that metaEpic reads
     * through appStates().
     */
    private Reducer<Map<String, AppStageState>> createMetaReducer() {
        AppStageStateReducer reducer = AppStageStateReducer.builder()
                .attendeesReducer(new AtendeesReducerImpl())
                .settingsReducer(new AppSettingsReducerImpl())
                .configsReducer(new ConfigReducerImpl())
                .leaderboardReducer(new LeaderboardReducerImpl())
                .navigationReducer(new NavigationReducerImpl())
                .userAttendeeReducer(new StateReducerImpl())
                .build();

        return new AppStageMapReducerImpl(reducer);
    }

    /**
     * Null-safe equality: equals(null, null) is true, equals(null, x) is false without calling
     * anything, and otherwise a.equals(b) decides.
     */
    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Applies RxJava's onBackpressureBuffer to the action stream, so an epic that consumes more
     * slowly than actions arrive has them queued instead of failing with a missing-backpressure
     * error; the store argument passes through unchanged.
     */
    public static GlobalAppEpic bufferOnBackpressure(GlobalAppEpic originEpic) {
        return (actions, store) -> originEpic.run(actions.onBackpressureBuffer(), store);
    }

    /**
     * This and the cursor methods below wrap the given root cursor in a MappedCursor whose mapper
     * is one slice accessor of GlobalAppState, so a reader sees that slice of the root cursor's
     * state.
     */
    public Cursor<AccessSettings.State> accessCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, AccessSettings.State> mapper = GlobalAppState::accessSettings;
        return new MappedCursor<>(cursor, mapper);
    }

    public Cursor<ChatBlocks.State> chatBlocksCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, ChatBlocks.State> mapper = GlobalAppState::chatBlocksState;
        return new MappedCursor<>(cursor, mapper);
    }

    public Cursor<ChatPermissions.State> chatPermissionsCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, ChatPermissions.State> mapper = GlobalAppState::chatPermissionsState;
        return new MappedCursor<>(cursor, mapper);
    }

    public Cursor<Conversations.State> conversationsCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, Conversations.State> mapper = GlobalAppState::conversationsState;
        return new MappedCursor<>(cursor, mapper);
    }

    public Cursor<Messages.State> messagesCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, Messages.State> mapper = GlobalAppState::messagesState;
        return new MappedCursor<>(cursor, mapper);
    }

    public Cursor<UserProfile.State> userProfileCursor(Cursor<GlobalAppState> cursor) {
        Function<GlobalAppState, UserProfile.State> mapper = GlobalAppState::userProfile;
        return new MappedCursor<>(cursor, mapper);
    }

    /**
     * Runs each app stage epic on the actions dispatched to its app stage, with a cursor on that
     * stage's state; actions it emits are routed back to the same app stage.
     */
    public GlobalAppEpic metaEpic() {
        // Only run-epics actions start work: value 0 is the app id, value 1 the event id and value
        // 2 the AppStageEpic. Grouping by the derived key and using switchMap inside each group
        // means a new run action for the same stage unsubscribes the previous epic run, while
        // different stages run side by side.
        return (actions, store) -> actions.filter(Epics.ofType("META_ACTION_RUN_APP_STAGE_EPICS"))
                .groupBy(action -> Utils.extractAppEventKey((String) action.getValue(0), (String) action.getValue(1)))
                .flatMap(group -> group.switchMap(action -> {
                    String appId = (String) action.getValue(0);
                    String eventId = (String) action.getValue(1);
                    String appEventKey = Utils.extractAppEventKey(appId, eventId);
                    AppStageEpic epic = (AppStageEpic) action.getValue(2);
                    // The stage epic sees only dispatch-to-appstage actions whose ids map to this
                    // same key, each unwrapped to the inner Action held at value 2.
                    Observable appStageActions = actions.filter(dispatched ->
                            dispatched.type.equals("META_ACTION_DISPATCH_TO_APPSTAGE")
                                    && appEventKey.equals(Utils.extractAppEventKey(
                                    (String) dispatched.getValue(0), (String) dispatched.getValue(1))))
                            .map(dispatched -> (Action) dispatched.getValue(2));
                    // Looked up on each read of the mapped cursor, so the epic sees the current
                    // state under its stage key rather than a snapshot.
                    Function<GlobalAppState, AppStageState> appStageMapper =
                            state -> state.appStates().get(Utils.extractAppEventKey(appId, eventId));
                    return epic.run(appStageActions, new MappedCursor<>(store, appStageMapper)).map(result -> {
                        // Actions the epic emits are wrapped again with the same app and event
                        // ids, so they return to this stage; any other emitted object passes
                        // through unchanged.
                        if (result instanceof Action) {
                            return Actions.from(GlobalAppActions.class)
                                    .dispatchToAppStage(appId, eventId, (Action) result);
                        }
                        return result;
                    });
                }));
    }

    public abstract static class Bindings {
        public abstract Cursor<GlobalAppState> appStateCursor(Store<GlobalAppState> store);

        @ForApplication
        public abstract Dispatcher dispatcher(Store<GlobalAppState> store);
    }

}
