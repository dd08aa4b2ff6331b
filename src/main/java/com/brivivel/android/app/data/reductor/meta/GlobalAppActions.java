package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import d.s.a.a.a_2;

@a_2
public interface GlobalAppActions {

    String REHYDRATE = "META_ACTION_REHYDRATE";

    @a_2.a_3(REHYDRATE)
    Action rehydrate(
            Persister persister
    );

    String CLEAR = "META_ACTION_CLEAR";

    @a_2.a_3(CLEAR)
    Action clear(
            Persister persister
    );

    String RUN_APP_STAGE_EPIC = "META_ACTION_RUN_APP_STAGE_EPICS";

    @a_2.a_3(RUN_APP_STAGE_EPIC)
    Action runAppStageEpic(
            String eventId,
            String appName,
            AppStageEpic epic
    );

    String DISPATCH_TO_APPSTAGE = "META_ACTION_DISPATCH_TO_APPSTAGE";

    @a_2.a_3(DISPATCH_TO_APPSTAGE)
    Action dispatchToAppStage(
            String eventId,
            String appName,
            Action action
    );
}
