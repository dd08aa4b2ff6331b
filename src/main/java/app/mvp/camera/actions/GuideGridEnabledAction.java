/*
 * Tells a camera view whether the guide grid is enabled, using the flag fixed when the action was
 * built.
 */
package app.mvp.camera.actions;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import rx.functions.Action1;

public final class GuideGridEnabledAction implements Action1<CameraPresenter.View> {
    private final boolean enabled;

    public GuideGridEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void call(CameraPresenter.View view) {
        view.onGuideGridEnabled(enabled);
    }
}
