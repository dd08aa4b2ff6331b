/*
 * Reports the throwable captured at construction to a global search view's onSearchError when it
 * is invoked with that view.
 */
package app.search.actions;

import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SearchErrorCallback implements Action1<GlobalSearchPresenter.View> {
    private final Throwable error;

    @Override
    public void call(GlobalSearchPresenter.View view) {
        view.onSearchError(error);
    }
}
