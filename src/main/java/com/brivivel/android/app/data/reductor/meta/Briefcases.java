/*
 * Defines the briefcase slice of the global state, the actions that change it, the reducer that
 * applies them, and the epics that carry out server and storage work. A BRIEFCASES_SYNC action
 * marks the slice as syncing. The sync epic then fetches the briefcases after the highest stored
 * revision, merges them into the stored list by id, and dispatches BRIEFCASES_UPDATED, which
 * replaces the list and clears the flag. Briefcases that still have an empty revision are then
 * saved to the server, and each reply becomes a BRIEFCASES_UPDATE_REV action. A separate epic
 * writes the list to local storage whenever it changes, and the rehydrate action reads it back.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.IdAndRevArray;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.UnknownBriefcase;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface Briefcases {

  /**
   * Immutable slice made of the current briefcase list and a syncing flag; the reducer methods
   * derive each new state through toBuilder or builder.
   */
  @AutoValue
  abstract class State {
    public abstract List<Briefcase> briefcases();
    public abstract ViewState viewState();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    abstract static class Builder {
      public Builder() {
      }

      public abstract Builder briefcases(List<Briefcase> briefcases);
      public abstract Builder viewState(ViewState viewState);
      public abstract State build();
    }

    public static Builder builder() {
      return new AutoValue_Briefcases_State.Builder();
    }
  }

  /**
   * Carries only the syncing flag. empty() is the idle value with sync false, and it is used both
   * initially and after a failed sync.
   */
  @AutoValue
  abstract class ViewState {
    public abstract boolean sync();

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder sync(boolean sync);
      public abstract ViewState build();
    }

    public static Builder builder() {
      return new AutoValue_Briefcases_ViewState.Builder();
    }

    public static ViewState empty() {
      return builder().sync(false).build();
    }
  }

  @ActionCreator
  interface BriefcasesActions {
    @ActionCreator.Action(BRIEFCASES_SYNC)
    Action sync();

    @ActionCreator.Action(BRIEFCASES_UPDATED)
    Action update(List<Briefcase> briefcases);

    @ActionCreator.Action(BRIEFCASES_SYNC_FAIL)
    Action syncFail();

    @ActionCreator.Action(BRIEFCASES_ADD)
    Action add(Briefcase briefcase);

    @ActionCreator.Action(BRIEFCASES_ADD_LOCAL)
    Action addLocal(Briefcase briefcase);

    @ActionCreator.Action(BRIEFCASES_UPDATE_REV)
    Action updateBriefcaseRevision(String briefcaseId, String newRev);

    /**
     * Type strings shared by the action creators, the reducer's switch and the epics' ofType
     * filters.
     */
    String BRIEFCASES_SYNC = "BRIEFCASES_SYNC";
    String BRIEFCASES_SYNC_FAIL = "BRIEFCASES_SYNC_FAIL";
    String BRIEFCASES_UPDATED = "BRIEFCASES_UPDATED";
    String BRIEFCASES_ADD = "BRIEFCASES_ADD";
    String BRIEFCASES_ADD_LOCAL = "BRIEFCASES_ADD_LOCAL";
    String BRIEFCASES_UPDATE_REV = "BRIEFCASES_UPDATE_REV";
  }

  abstract class BriefcasesReducer implements Reducer<State> {
    public static BriefcasesReducer create() {
      return new BriefcasesReducerImpl();
    }

    /**
     * Replaces only the view state and leaves the list untouched, so the old briefcases stay in
     * the state while the sync runs.
     */
    public State sync(State prevState) {
      return prevState.toBuilder()
          .viewState(ViewState.builder()
              .sync(true)
              .build())
          .build();
    }

    /**
     * Replaces the whole list, which comes from the merged result of the sync epic, and ends the
     * syncing state.
     */
    public State update(State prevState, List<Briefcase> briefcases) {
      return prevState.toBuilder()
          .briefcases(briefcases)
          .viewState(ViewState.builder().sync(false).build())
          .build();
    }

    /**
     * Ends syncing without touching the list, so a failed sync keeps the last known briefcases.
     */
    public State syncFail(State prevState) {
      return prevState.toBuilder()
          .viewState(ViewState.empty())
          .build();
    }

    /**
     * Starting point when the store has no state yet: no briefcases and not syncing.
     */
    public State initial() {
      return State.builder()
          .briefcases(Collections.<Briefcase>emptyList())
          .viewState(ViewState.empty())
          .build();
    }

    /**
     * Reduces exactly like addLocal; the difference is that saveAddedBriefcase also reacts to this
     * action type and sends the briefcase to the server.
     */
    public State add(State prevState, Briefcase briefcase) {
      return addToState(prevState, briefcase);
    }

    public State addLocal(State prevState, Briefcase briefcase) {
      return addToState(prevState, briefcase);
    }

    /**
     * Replaces or appends by id: the first briefcase with the same id is removed and the new one
     * is appended, so a replaced item moves to the end. For [A, B, C], adding B' yields [A, C, B']
     * and adding D yields [A, B, C, D]. The view state is kept as it was.
     */
    private State addToState(State prevState, Briefcase briefcase) {
      List<Briefcase> items = new ArrayList<>(prevState.briefcases());
      int index = -1;

      for (int i=0; i < items.size(); i++) {
        if (items.get(i).id().equals(briefcase.id())) {
          index = i;
          break;
        }
      }

      if (index != -1) {
        items.remove(index);
      }

      items.add(briefcase);

      return prevState.toBuilder()
          .briefcases(items)
          .build();
    }

    /**
     * Rebuilds only the first briefcase whose id matches, giving it the new revision. If none
     * matches, the same prevState instance is returned unchanged.
     */
    public State updateBriefcaseRevision(State prevState, String briefcaseId, String newRev) {
      final List<Briefcase> items = new ArrayList<>(prevState.briefcases());
      for (int i = 0; i < items.size(); i++) {
        Briefcase briefcase = items.get(i);
        if (briefcase.id().equals(briefcaseId)) {
          items.set(i, briefcase.toBuilder().rev(newRev).build());
          prevState = prevState.toBuilder().briefcases(items).build();
          break;
        }
      }

      return prevState;
    }

    /**
     * Loads the list stored under the same key that cacheBriefcases writes to. A missing entry
     * becomes an empty list instead of null, because later list copies and loops read it directly.
     */
    public State rehydrate(State prevState, Persister persister) {
      List<Briefcase> briefcases = persister.load(StorageKeys.BRIEFCASES);
      if (briefcases == null) {
        briefcases = Collections.emptyList();
      }
      return prevState.toBuilder()
          .briefcases(briefcases)
          .build();
    }

  }

  class BriefcasesEpics {

    /**
     * Action creator obtained from Actions.from and shared by all three epics to build the actions
     * they emit.
     */
    public BriefcasesActions actionCreator = Actions.from(BriefcasesActions.class);

    /**
     * concatMap subscribes to one inner stream at a time, so each sync action is handled to
     * completion before the next one starts.
     */
    public GlobalAppEpic sync(@ForApplication final RpcApi rpcApi) {
      return new GlobalAppEpic() {
        @Override
        public Observable<Object> run(Observable<Action> action, Store<GlobalAppState> store) {
          return action
              .filter(Epics.ofType(BriefcasesActions.BRIEFCASES_SYNC))
              .concatMap(new Func1<Action, Observable<?>>() {
                @Override
                public Observable<?> call(Action action) {
                  // Read when the action is handled, so the merge below starts from the list as it
                  // stood before fetching.
                  final List<Briefcase> oldBriefcases = store.getState().briefcases().briefcases();

                  // Passes the greatest stored revision, by String.compareTo order, as the point
                  // to fetch from; a null or empty list passes null instead.
                  return syncAllBriefcases(rpcApi,
                      oldBriefcases == null ? null :
                          oldBriefcases.size() == 0 ? null :
                              Collections.max(oldBriefcases, new Comparator<Briefcase>() {
                                @Override
                                public int compare(Briefcase briefcase, Briefcase briefcase2) {
                                  return briefcase.rev().compareTo(briefcase2.rev());
                                }
                              }).rev())
                      .toList()
                      .map(new Func1<List<Briefcase>, List<Briefcase>>() {
                        @Override
                        public List<Briefcase> call(List<Briefcase> syncedBriefcases) {
                          // synced items replace stored ones with the same id, new ones are appended
                          List<Briefcase> merged = oldBriefcases == null
                              ? new ArrayList<Briefcase>()
                              : new ArrayList<Briefcase>(oldBriefcases);
                          for (Briefcase synced : syncedBriefcases) {
                            int index = -1;
                            // Unlike addToState, a replaced item keeps its position here. The
                            // search is linear for each synced item, so the cost grows with the
                            // product of both list sizes.
                            for (int i = 0; i < merged.size(); i++) {
                              if (merged.get(i).id().equals(synced.id())) {
                                index = i;
                                break;
                              }
                            }
                            if (index != -1) {
                              merged.set(index, synced);
                            } else {
                              merged.add(synced);
                            }
                          }
                          return merged;
                        }
                      })
                      .flatMap(new Func1<List<Briefcase>, Observable<Action>>() {
                        @Override
                        public Observable<Action> call(List<Briefcase> newBriefcases) {
                          // The update is emitted first so that the store holds the merged list
                          // before any revision update from an upload; concat subscribes to the
                          // uploads only after it.
                          final Action update = actionCreator.update(newBriefcases);

                          return Observable.concat(Observable.just(update),
                              uploadIfNeeded(newBriefcases, rpcApi));
                        }
                      })
                      .onErrorResumeNext(new Func1<Throwable, Observable<Action>>() {
                        @Override
                        public Observable<Action> call(Throwable throwable) {
                          // Failures from fetching, merging or uploading all end up here. If an
                          // upload fails, a syncFail follows the update that was already emitted.
                          Timber.e(throwable, "failed to sync briefcases");
                          final Action syncFail = actionCreator.syncFail();
                          return Observable.just(syncFail);
                        }
                      });
                }
              });
        }

        //sync all pages and return items as one list
        private Observable<Briefcase> syncAllBriefcases(final RpcApi rpcApi,
                                                        String fromRev) {
          // The page function turns a briefcaseSync reply into its non-null items, and the last
          // function tells RxUtils.loadAllfromLastRev which revision each item carries.
          return RxUtils.loadAllfromLastRev(
              fromRev,
              new Func1<String, Observable<List<Briefcase>>>() {
                @Override
                public Observable<List<Briefcase>> call(final String lastRev) {
                  return rpcApi.briefcaseSync(lastRev)
                      .map(new Func1<ListResponse<Briefcase>, List<Briefcase>>() {
                        @Override
                        public List<Briefcase> call(ListResponse<Briefcase> response) {
                          return Utils.filterNotNull(response.items);
                        }
                      })
                      .toObservable();
                }
              },
              new Func1<Briefcase, String>() {
                @Override
                public String call(Briefcase briefcase) {
                  return briefcase.rev();
                }
              });
        }

        // Only briefcases that are not UnknownBriefcase and whose revision is empty are uploaded.
        // When there are none, the result is empty, so the sync emits only the update action.
        private Observable<Action> uploadIfNeeded(List<Briefcase> briefcases, final RpcApi rpcApi) {
          List<Briefcase> localBriefcases = new ArrayList<>();
          for (Briefcase briefcase : briefcases) {
            if (!(briefcase instanceof UnknownBriefcase)) {
              if (Utils.isEmpty(briefcase.rev())) {
                localBriefcases.add(briefcase);
              }
            }
          }

          if (localBriefcases.isEmpty()) return (Observable<Action>) (Observable) Observable.empty();

          // flatMap runs the saves concurrently, so their revision actions may arrive in any
          // order; each one names its briefcase by id.
          return Observable.from(localBriefcases).flatMap(new Func1<Briefcase, Observable<Action>>() {
            @Override
            public Observable<Action> call(Briefcase briefcase) {
              return rpcApi.briefcaseSave(briefcase)
                  .map(new Func1<IdAndRevArray, Action>() {
                    @Override
                    public Action call(IdAndRevArray revArray) {
                      return actionCreator.updateBriefcaseRevision(revArray.id, revArray.rev);
                    }
                  })
                  .toObservable();
            }
          });
        }

      };
    }

    /**
     * Ignores the action stream and watches the store instead; each distinct briefcase list is
     * saved under StorageKeys.BRIEFCASES on the io scheduler.
     */
    public GlobalAppEpic cacheBriefcases(@ForApplication final Persister persister) {
      return new GlobalAppEpic() {
        @Override
        public Observable<Object> run(Observable<Action> action, final Store<GlobalAppState> store) {
          // defer builds the store observable at subscription time, and delaySubscription pushes
          // that subscription back by 200 ms on the main thread.
          return Observable.defer(
              new Func0<Observable<List<Briefcase>>>() {
                @Override
                public Observable<List<Briefcase>> call() {
                  return RxUtils.<GlobalAppState>asObservable(store)
                      .map(new Func1<GlobalAppState, List<Briefcase>>() {
                        @Override
                        public List<Briefcase> call(GlobalAppState globalAppState) {
                          // distinctUntilChanged compares consecutive lists with List.equals.
                          // Changes that touch only the view state, such as sync turning on and
                          // off, keep an equal list and so cause no save.
                          return globalAppState.briefcases().briefcases();
                        }
                      })
                      .distinctUntilChanged();
                }
              })
              .delaySubscription(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .switchMap(new Func1<List<Briefcase>, Observable<Object>>() {
                @Override
                public Observable<Object> call(List<Briefcase> briefcases) {
                  // switchMap unsubscribes from a save still pending when a newer list arrives.
                  // onErrorComplete drops storage failures so the epic keeps running, and a
                  // finished save emits no items.
                  return Completable.fromAction(() -> persister.save(StorageKeys.BRIEFCASES, briefcases))
                      .subscribeOn(Schedulers.io())
                      .onErrorComplete()
                      .toObservable();
                }
              });
        }
      };
    }

    /**
     * Sends each BRIEFCASES_ADD briefcase to the server and turns the returned id and revision
     * into a BRIEFCASES_UPDATE_REV action; BRIEFCASES_ADD_LOCAL is not matched here.
     */
    public GlobalAppEpic saveAddedBriefcase(@ForApplication final RpcApi rpcApi) {
      return new GlobalAppEpic() {
        @Override
        public Observable<Object> run(Observable<Action> action, Store<GlobalAppState> store) {
          return action.filter(Epics.ofType(BriefcasesActions.BRIEFCASES_ADD))
              .map(new Func1<Action, Briefcase>() {
                @Override
                public Briefcase call(Action action) {
                  // The add action carries the briefcase as value 0.
                  return (Briefcase) action.getValue(0);
                }
              })
              .flatMap(new Func1<Briefcase, Observable<Action>>() {
                @Override
                public Observable<Action> call(Briefcase briefcase) {
                  // Each attempt times out after 10 seconds, and retry(2) allows up to three
                  // attempts in total. Null replies are filtered out, and a final failure emits
                  // nothing, so the briefcase keeps its old revision in the state.
                  return rpcApi.briefcaseSave(briefcase)
                      .timeout(10L, TimeUnit.SECONDS)
                      .retry(2L)
                      .toObservable()
                      .filter(RxUtils.notNull)
                      .map(new Func1<IdAndRevArray, Action>() {
                        @Override
                        public Action call(IdAndRevArray revArray) {
                          return actionCreator.updateBriefcaseRevision(revArray.id, revArray.rev);
                        }
                      })
                      .onErrorResumeNext(Observable.empty());
                }
              });
        }
      };
    }
  }
}
