package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

public interface GlobalAppEpic {

    Observable run(Observable<Action> actions, Store<GlobalAppState> state);
}
