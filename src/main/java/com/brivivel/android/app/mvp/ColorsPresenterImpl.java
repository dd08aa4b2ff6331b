/*
 * Presenter that pushes the app's color settings to its view. Each attachment subscribes to the
 * colors cursor and, on every emitted value, applies it to the current view through
 * ColorsViewUpdater.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import app.ui.ColorsViewUpdater;

import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ColorsPresenterImpl extends BasePresenter<ColorsPresenter.View> implements ColorsPresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;

    public ColorsPresenterImpl(final Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    public void subscribeToView(final ColorsPresenter.View view, final CompositeSubscription subscription) {
        subscribeColors(subscription);
    }

    public void subscribeColors(final CompositeSubscription subscription) {
        // Switching to the main thread before the update keeps view changes on the UI thread;
        // withView then skips the update if the view was detached meanwhile.
        subscription.add(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(new ColorsViewUpdater(colors))));
    }
}
