/*
 * Sets the schedule view's search menu item from the boolean captured at construction, by calling
 * updateSearchMenuItem with it.
 */
package app.schedule.actions;

import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SearchMenuCallback implements Action1<SchedulePresenter.View> {
    private final boolean searchVisible;

    @Override
    public void call(SchedulePresenter.View view) {
        view.updateSearchMenuItem(searchVisible);
    }
}
