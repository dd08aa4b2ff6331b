/*
 * Forwards the single feature captured at construction to the menu navigation view's onShowFeature
 * method. Every call delivers that same feature.
 */
package app.menu.bindings;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowFeatureCallback implements Action1<MenuNavigationPresenter.View> {
    private final Feature feature;

    @Override
    public void call(MenuNavigationPresenter.View view) {
        view.onShowFeature(feature);
    }
}
