package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import d.s.a.b.d_2;
import d.s.a.b_2;

import java.util.concurrent.TimeUnit;

import l.h.a_2;

import rx.Observable;

public interface AppNavigation {

    class EpicsModule {

        public AppStageEpic cacheSelection(Persister persister) {
            return (actions, state) -> actions
                    .e(new d_2(NavigationActions.SELECTED))
                    .a(5L, TimeUnit.MILLISECONDS, a_2.d())
                    .c(action -> {
                        final String selectedItem = (String) action.a(0);
                        persister.save(StorageKeys.SELECTED_NAVIGATION_ITEM, selectedItem);
                        m.a.b_2.d_4.a("Selected navigation item cached: %s", selectedItem);
                    })
                    .o(action -> Observable.empty());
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

        public State updatedItemsVisibility(State prev, boolean showEventCode, boolean showContactScan) {
            return prev.toBuilder()
                    .showEventCode(showEventCode)
                    .showContactScan(showContactScan)
                    .build();
        }

        public State rehydrate(State prev, Persister persister) {
            String selectedFeatureId = persister.load(StorageKeys.SELECTED_NAVIGATION_ITEM);
            return selectedFeatureId != null
                    ? prev.toBuilder().selectedFeatureId(selectedFeatureId).build()
                    : prev;
        }

        public State initialState() {
            return State.builder()
                    .selectedFeatureId(null)
                    .showEventCode(false)
                    .showContactScan(false)
                    .build();
        }
    }

    @d.s.a.a.a_2
    interface NavigationActions {
        String SELECTED = "APP_NAVIGATION_ITEM_SELECTED";
        String UPDATED_ITEMS_VISIBILITY = "APP_NAVIGATION_ITEMS_VISIBILITY_UPDATED";

        @d.s.a.a.a_2.a_3(SELECTED)
        Action updatedSelection(String featureId);

        @d.s.a.a.a_2.a_3(UPDATED_ITEMS_VISIBILITY)
        Action updatedItemsVisibility(boolean showEventCode, boolean showContactScan);
    }

    NavigationActions actions = b_2.a(NavigationActions.class);

    @AutoValue
    abstract class State {
        public static Builder builder() {
            return new AutoValue_AppNavigation_State.Builder();
        }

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
