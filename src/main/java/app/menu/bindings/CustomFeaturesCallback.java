/*
 * Delivers the list of custom features fixed at construction to whichever menu navigation view it
 * is called with, through onCustomFeaturesReceived.
 */
package app.menu.bindings;

import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class CustomFeaturesCallback implements Action1<MenuNavigationPresenter.View> {
    private final List features;

    @Override
    public void call(MenuNavigationPresenter.View view) {
        view.onCustomFeaturesReceived(features);
    }
}
