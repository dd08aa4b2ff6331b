/*
 * Keeps a user profile in a reductor store. The file holds an immutable State, the action type
 * names and creators, a reducer that maps actions to new states, and epics that make RPC calls and
 * write to the cache. A RELOAD action sets reloading and starts myProfile, whose result returns as
 * UPDATE or ERROR. ENABLE_SETTING calls profileSettings and then dispatches RELOAD. Debounced
 * epics write or clear the persisted copy, which META_ACTION_REHYDRATE reads back.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface UserProfile {

  @AutoValue
  abstract class State {

    //region Meta

    public static State empty() {
      // No profile and not reloading. This is also the state that clear produces, and that error
      // produces for a JsonRpcException.
      return UserProfile.State.builder()
        .profile(null)
        .reloading(false)
        .build();
    }

    //endregion

    //region Fields

    @Nullable
    public abstract Profile profile();
    public abstract boolean reloading();

    //endregion

    //region Builder

    public static Builder builder() {
      return new AutoValue_UserProfile_State.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder profile(Profile profile);
      public abstract Builder reloading(boolean reloading);
      public abstract State build();
    }

    public abstract Builder toBuilder();

    //endregion
  }

  @ActionCreator
  public interface ActionsCreator {

    /**
     * Action type strings. StateReducerImpl and the epics refer to them by constant, so changing a
     * value changes every match together.
     */
    String ERROR = "USER_PROFILE_ERROR";
    String RELOAD = "USER_PROFILE_RELOAD";
    String UPDATE = "USER_PROFILE_UPDATE";
    String ENABLE_SETTING = "USER_PROFILE_ENABLE_SETTING";

    @ActionCreator.Action(ERROR)
    Action error(Throwable exception);

    @ActionCreator.Action(RELOAD)
    Action reload();

    @ActionCreator.Action(UPDATE)
    Action update(Profile profile);

    @ActionCreator.Action(ENABLE_SETTING)
    Action enableSetting(String key, boolean enable);
  }

  public abstract class StateReducer implements Reducer<State> {
    public static StateReducer create() {
      return new StateReducerImpl();
    }
    public State initial() {
      return State.empty();
    }

    public State reload(State state) {
      return state.toBuilder()
        .reloading(true)
        .build();
    }

    public State update(State state, Profile profile) {
      return state.toBuilder()
        .reloading(false)
        .profile(profile)
        .build();
    }

    public State error(State state, Throwable exception) {
      // A JsonRpcException also drops the profile from state. Any other failure keeps the last
      // profile and only clears reloading.
      if (exception instanceof JsonRpcException) {
        return State.empty();
      }
      return state.toBuilder()
        .reloading(false)
        .build();
    }

    public State rehydrate(State state, Persister persister) {
      // If nothing is stored under USER_PROFILE, the state is returned as it is. Otherwise only
      // the profile is replaced, and reloading keeps its value.
      Profile cache = persister.load(StorageKeys.USER_PROFILE);
      return cache != null
        ? state.toBuilder().profile(cache).build()
        : state;
    }

    public State clear(State state, Persister persister) {
      // The persister is not used here; the clearProfile epic erases the stored copy when the same
      // action arrives.
      return State.empty();
    }
  }

  //region Epics

  public static final ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);

  public static class EpicsModule {

    public GlobalAppEpic enableSetting(@ForApplication RpcApi rpc) {
      return (actions, store) -> actions
        .filter(Epics.ofType(ActionsCreator.ENABLE_SETTING))
        .switchMap(action -> {
          final String key = (String) action.getValue(0);
          final boolean enable = (Boolean) action.getValue(1);
          // onErrorComplete turns a failed profileSettings call into completion, so RELOAD is
          // emitted whether or not the call succeeded. switchMap drops a pending call when a newer
          // ENABLE_SETTING arrives.
          return rpc
            .profileSettings(key, enable)
            .onErrorComplete()
            .andThen(Observable.just(actionsCreator.reload()));
        });
    }

    public GlobalAppEpic reload(@ForApplication RpcApi rpc) {
      // Each new RELOAD replaces an in-flight myProfile request. A failure becomes an ERROR action
      // inside the inner stream, so the epic keeps listening.
      return (actions, store) -> actions
        .filter(Epics.ofType(ActionsCreator.RELOAD))
        .switchMap(action -> rpc
          .myProfile()
          .toObservable()
          .filter(RxUtils.notNull)
          .map(actionsCreator::update)
          .onErrorReturn(actionsCreator::error)
        );
    }

    public GlobalAppEpic errorProfile(@ForApplication Persister persister) {
      // Only ERROR actions carrying a JsonRpcException pass the filter. debounce waits until 5
      // seconds pass with no further match, so a burst of failures clears the cache once.
      return (actions, store) -> actions
        .filter(action -> ActionsCreator.ERROR.equals(action.type)
          && (action.getValue(0) instanceof JsonRpcException))
        .debounce(5, TimeUnit.SECONDS, Schedulers.io())
        .doOnNext(action -> clearProfileCache(persister))
        .switchMap(action -> Observable.empty());
    }

    public GlobalAppEpic saveProfile(@ForApplication Persister persister) {
      // Only the last UPDATE of a burst gets through, written once 5 seconds pass without another.
      // A null profile removes both keys. The switchMap to empty means this epic emits no actions.
      return (actions, store) -> actions
        .filter(Epics.ofType(ActionsCreator.UPDATE))
        .debounce(5, TimeUnit.SECONDS, Schedulers.io())
        .doOnNext(action -> {
          final Profile profile = (Profile) action.getValue(0);
          if (profile == null) {
            clearProfileCache(persister);
          } else {
            cacheProfile(persister, profile);
          }
        })
        .switchMap(action -> Observable.empty());
    }

    public GlobalAppEpic clearProfile(@ForApplication Persister persister) {
      // Reacts to the same META_ACTION_CLEAR that the reducer handles, waiting 1 second of quiet
      // before erasing the stored profile and id.
      return (actions, store) -> actions
        .filter(Epics.ofType("META_ACTION_CLEAR"))
        .debounce(1, TimeUnit.SECONDS, Schedulers.io())
        // remove profile cache here
        .doOnNext(action -> clearProfileCache(persister))
        .switchMap(action -> Observable.empty());
    }

    //region Internal

    private void cacheProfile(@ForApplication Persister persister, Profile profile) {
      persister.save(StorageKeys.USER_PROFILE, profile);
      // The id is kept under its own key alongside the whole profile; clearProfileCache writes
      // null to both keys.
      persister.save(StorageKeys.PROFILE_ID, profile.id());
    }

    private void clearProfileCache(@ForApplication Persister persister) {
      persister.save(StorageKeys.USER_PROFILE, null);
      persister.save(StorageKeys.PROFILE_ID, null);
    }

    //endregion
  }

  //endregion
}
