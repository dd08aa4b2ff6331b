/*
 * Holds the navigation slice of a reductor store: two action types and their creators, an
 * immutable AutoValue State with the selected feature id and two visibility flags, a reducer and
 * one epic. The cacheSelection epic saves each selected id under SELECTED_NAVIGATION_ITEM, and
 * rehydrate reads it back into state. Reducer methods copy prev through toBuilder and replace only
 * the fields they name.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import timber.log.Timber;
import rx.schedulers.Schedulers;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

public interface AppNavigation {

    class EpicsModule {

        public AppStageEpic cacheSelection(Persister persister) {
            // Debouncing on io saves only the last selection of a burst: selections at 0 ms and 3
            // ms lead to a single save of the second, about 8 ms in. switchMap to an empty
            // Observable means the epic emits no actions.
            return (actions, state) -> actions
                    .filter(Epics.ofType(NavigationActions.SELECTED))
                    .debounce(5L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .doOnNext(action -> {
                        // Payload index 0 is the featureId given to updatedSelection, which may be
                        // null.
                        final String selectedItem = (String) action.getValue(0);
                        persister.save(StorageKeys.SELECTED_NAVIGATION_ITEM, selectedItem);
                        Timber.d("Selected navigation item cached: %s", selectedItem);
                    })
                    .switchMap(action -> Observable.empty());
        }
    }

    abstract class NavigationReducer implements Reducer<State> {
        public static NavigationReducer create() {
            return new NavigationReducerImpl();
        }

        public State updatedSelection(State prev, String featureId) {
            return prev.toBuilder()
                    .selectedFeatureId(featureId)
                    .build();
        }

        /**
         * Both flags are replaced together, and the selected id is kept.
         */
        public State updatedItemsVisibility(State prev, boolean showEventCode, boolean showContactScan) {
            return prev.toBuilder()
                    .showEventCode(showEventCode)
                    .showContactScan(showContactScan)
                    .build();
        }

        /**
         * A null load (nothing stored) leaves prev unchanged. Otherwise only selectedFeatureId is
         * replaced, and the flags keep their current values.
         */
        public State rehydrate(State prev, Persister persister) {
            String selectedFeatureId = persister.load(StorageKeys.SELECTED_NAVIGATION_ITEM);
            return selectedFeatureId != null
                    ? prev.toBuilder().selectedFeatureId(selectedFeatureId).build()
                    : prev;
        }

        /**
         * Starts with no selection and both flags false.
         */
        public State initialState() {
            return State.builder()
                    .selectedFeatureId(null)
                    .showEventCode(false)
                    .showContactScan(false)
                    .build();
        }
    }

    @ActionCreator
    interface NavigationActions {
        String SELECTED = "APP_NAVIGATION_ITEM_SELECTED";
        String UPDATED_ITEMS_VISIBILITY = "APP_NAVIGATION_ITEMS_VISIBILITY_UPDATED";

        @ActionCreator.Action(SELECTED)
        Action updatedSelection(String featureId);

        @ActionCreator.Action(UPDATED_ITEMS_VISIBILITY)
        Action updatedItemsVisibility(boolean showEventCode, boolean showContactScan);
    }

    /**
     * Shared creator instance, implicitly public static final as an interface field.
     */
    NavigationActions actions = Actions.from(NavigationActions.class);

    @AutoValue
    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppNavigation_State.Builder();
        }

        /**
         * Null in the initial state and after a rehydrate that found nothing stored.
         */
        public abstract String selectedFeatureId();

        public abstract boolean showEventCode();

        public abstract boolean showContactScan();

        public abstract Builder toBuilder();


        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder selectedFeatureId(String selectedFeatureId);

            public abstract Builder showEventCode(boolean val);

            public abstract Builder showContactScan(boolean val);

            public abstract State build();

        }

    }
}
