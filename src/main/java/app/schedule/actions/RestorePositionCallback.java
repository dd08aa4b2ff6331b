/*
 * Replays the captured day, position and offset into the schedule view's restorePosition call.
 * They are passed in the order Lombok's constructor takes them.
 */
package app.schedule.actions;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class RestorePositionCallback implements Action1<SchedulePresenter.View> {
    private final Day day;
    private final int position;
    private final int offset;

    @Override
    public void call(SchedulePresenter.View view) {
        view.restorePosition(day, position, offset);
    }
}
