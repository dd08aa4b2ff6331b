/*
 * Declares the global action types and their creator signatures; the annotation lets an
 * implementation build each Action with the matching type string and the parameters as its values
 * in declared order.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface GlobalAppActions {

    String REHYDRATE = "META_ACTION_REHYDRATE";

    @ActionCreator.Action(REHYDRATE)
    Action rehydrate(
            Persister persister
    );

    String CLEAR = "META_ACTION_CLEAR";

    @ActionCreator.Action(CLEAR)
    Action clear(
            Persister persister
    );

    String RUN_APP_STAGE_EPIC = "META_ACTION_RUN_APP_STAGE_EPICS";

    @ActionCreator.Action(RUN_APP_STAGE_EPIC)
    Action runAppStageEpic(
            String eventId,
            String appName,
            AppStageEpic epic
    );

    /**
     * Wraps another action addressed to one app stage; consumers read eventId, appName and the
     * inner action by position 0, 1 and 2.
     */
    String DISPATCH_TO_APPSTAGE = "META_ACTION_DISPATCH_TO_APPSTAGE";

    @ActionCreator.Action(DISPATCH_TO_APPSTAGE)
    Action dispatchToAppStage(
            String eventId,
            String appName,
            Action action
    );
}
