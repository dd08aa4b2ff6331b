/*
 * Pushes a captured set of appearance colors onto a colors view, so the same colors are applied to
 * any view the action is called with.
 */
package app.ui;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;

import rx.functions.Action1;

public final class ColorsViewUpdater implements Action1<ColorsPresenter.View> {
    private final AppearanceSettings.Colors colors;

    public ColorsViewUpdater(AppearanceSettings.Colors colors) {
        this.colors = colors;
    }

    @Override
    public void call(ColorsPresenter.View view) {
        view.setColors(colors);
    }
}
