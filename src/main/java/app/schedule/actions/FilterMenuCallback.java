/*
 * Pushes a filter menu item list and its schedule feature, both captured at construction in that
 * order, into the schedule view's updateFilterMenuItem call.
 */
package app.schedule.actions;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class FilterMenuCallback implements Action1<SchedulePresenter.View> {
    private final List items;
    private final ScheduleFeature feature;

    @Override
    public void call(SchedulePresenter.View view) {
        view.updateFilterMenuItem(items, feature);
    }
}
