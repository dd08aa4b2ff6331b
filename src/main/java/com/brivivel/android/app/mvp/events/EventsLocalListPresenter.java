package com.brivivel.android.app.mvp.events;

/**
 * A list of the app's events (featured, attended, upcoming or past) that can be searched.
 */
public interface EventsLocalListPresenter extends EventsListPresenter<EventsLocalListPresenter.View> {

    interface View extends EventsListPresenter.View {
        void showEmptySearch(boolean show, String query);
    }

    void searchBy(String query);
}
