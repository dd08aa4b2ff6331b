/*
 * Base for presenters that hold one view at a time and own a CompositeSubscription tied to that
 * attachment. attachView stores the view, releases any earlier subscriptions, creates a fresh
 * container and hands it to the subclass's subscribeToView. detachView releases everything and
 * clears the view, and withView lets callbacks act on the view only while one is attached.
 */
package com.brivivel.android.app.mvp;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<View> implements Presenter<View>{

    public View view;

    public CompositeSubscription subscription;

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void attachView(View view) {
        this.view = view;

        // Releasing the previous container first means attaching twice without detaching does not
        // leave the earlier streams still pushing into the view.
        unsubscribe();

        subscription = new CompositeSubscription();

        subscribeToView(view, subscription);
    }

    // Subscriptions added here are released when the view is detached or re-attached
    public abstract void subscribeToView(View view, CompositeSubscription subscription);

    @Override
    public void detachView() {
        unsubscribe();

        this.view = null;
    }

    public View getView() {
        return view;
    }

    /**
     * Silently does nothing while detached, so late asynchronous results after detachView are
     * dropped instead of touching a gone view.
     */
    public void withView(final Action1<View> action) {
        final View view = getView();
        if (view != null) {
            action.call(view);
        }
    }
}
