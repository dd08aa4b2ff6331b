package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;

/**
 * An epic of one app stage: it sees the actions dispatched to its app stage and a cursor on that
 * stage's state; what it emits is dispatched back to the same app stage (see
 * {@link AppReductorModule#metaEpic()}).
 */
public interface AppStageEpic {

    /**
     * Everything emitted is dispatched back to the same stage. An epic that re-emits the actions
     * it reacts to unchanged would loop.
     */
    Observable<Object> run(Observable<Action> actions, Cursor<AppStageState> state);
}
