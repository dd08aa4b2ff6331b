/*
 * Tells the menu navigation view it is called with to open the URL string captured at
 * construction, by calling onShowBrowser.
 */
package app.menu.bindings;

import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowBrowserCallback implements Action1<MenuNavigationPresenter.View> {
    private final String url;

    @Override
    public void call(MenuNavigationPresenter.View view) {
        view.onShowBrowser(url);
    }
}
