/*
 * Contract for the attendee list. The presenter reloads through refresh, loads the next page on
 * onListEndReached, and changes the order through sortByClicked and onAttendeeSortingChanged. The
 * view receives loading and error flags, the list with its sorting and the company and position
 * hiding flags, and login actions.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.List;

/**
 * The list of the event's attendees, sorted and paged.
 */
public interface AttendeesPresenter extends Presenter<AttendeesPresenter.View> {

    interface View {
        void handleLoginAction(FlowUtils.LoginAction action);

        /**
         * Takes two flags so the view can tell a full reload from a load of one more page.
         */
        void setReloading(boolean isReloading, boolean isLoadingMore);

        void setLoadingMore(boolean isLoadingMore);

        void showAttendeeList(List<Attendee> attendeeList, AttendeeSorting sorting,
                              boolean hideCompany, boolean hidePosition);

        void showSortByDialog(List<AttendeeSorting> availableSortings, AttendeeSorting selected);

        void showError(boolean isShowing);
    }

    void refresh();

    void onListEndReached();

    void onSignupClicked();

    void sortByClicked();

    void onAttendeeSortingChanged(AttendeeSorting sorting);
}
