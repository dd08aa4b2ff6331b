/*
 * Holds the view and receives hub settings, the reverse of the view-taking callbacks. It passes
 * only the settings' showPoweredBy flag to onShowFooter.
 */
package app.menu.bindings;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowFooterCallback implements Action1<HubSettings> {
    private final MenuNavigationPresenter.View view;

    @Override
    public void call(HubSettings hubSettings) {
        view.onShowFooter(hubSettings.showPoweredBy);
    }
}
