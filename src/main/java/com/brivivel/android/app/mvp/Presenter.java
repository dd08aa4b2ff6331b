package com.brivivel.android.app.mvp;

/**
 * A presenter of the MVP screens: the view attaches in onStart and detaches in onStop.
 */
public interface Presenter<View> {

    void attachView(View view);

    /**
     * This pairs with attachView; every attach in onStart is matched by a detach in onStop.
     */
    void detachView();
}
