/*
 * Binds the Epic state type to GlobalAppState, so epics over the global store share one declared
 * type.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.observable.Epic;

import rx.Observable;

public interface GlobalAppEpic extends Epic<GlobalAppState> {

    @Override
    Observable run(Observable<Action> actions, Store<GlobalAppState> state);
}
