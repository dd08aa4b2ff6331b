/*
 * Presenter for the attendee list: sorting choices, paging, reloads, signup and list display. On
 * attach it reads hub settings to build the sort options and display flags, then subscribes to
 * attendee data and view-state streams from AttendeesProvider. User actions mostly forward to the
 * provider, whose streams then drive the view. Short-lived work started by clicks goes into
 * innerSubscription, which lives inside the attach-scoped subscription.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import app.mvp.attendees.actions.LoginActionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class AttendeesPresenterImpl extends BasePresenter<AttendeesPresenter.View> implements AttendeesPresenter {

    public final AttendeesProvider attendeesProvider;
    public final FlowUtils flowUtils;
    public final FollowBookmarkController bookmarkController;
    public final AppSettingsProvider appSettingsProvider;

    /**
     * Holds click-started work; created in subscribeToView and nested in the outer container so it
     * is released with it.
     */
    public CompositeSubscription innerSubscription;
    /**
     * Sort options offered in the sort dialog, rebuilt from hub settings on each attach.
     */
    public List<AttendeeSorting> sortingVariants;

    public AttendeesPresenterImpl(final AttendeesProvider attendeesProvider,
                                  final FlowUtils flowUtils,
                                  final FollowBookmarkController bookmarkController,
                                  final AppSettingsProvider appSettingsProvider) {
        this.attendeesProvider = attendeesProvider;
        this.flowUtils = flowUtils;
        this.bookmarkController = bookmarkController;
        this.appSettingsProvider = appSettingsProvider;
    }

    private List<AttendeeSorting> createSortingOptions(final HubSettings settings) {
        // Copies every AttendeeSorting value except the last declared one; with five constants,
        // only the first four are kept.
        final List<AttendeeSorting> sortingVariants = new ArrayList<>(Arrays.asList(Arrays.copyOfRange(AttendeeSorting.values(), 0, AttendeeSorting.values().length - 1)));
        // RATING is then removed, and COMPANY as well when the company field is hidden.
        sortingVariants.remove(AttendeeSorting.RATING);
        if (settings.hideProfileCompany) {
            sortingVariants.remove(AttendeeSorting.COMPANY);
        }
        return sortingVariants;
    }

    private Observable<AttendeeSorting> selectedAttendeeFilter() {
        return attendeesProvider.selectedSortingObservable()
                .map(AttendeesConfig.Sorting::toAttendeeSorting);
    }

    @Override
    public void onAttendeeSortingChanged(final AttendeeSorting sorting) {
        attendeesProvider.setSorting(sorting);
        // Reload after setting the sorting so the list is fetched again in the new order.
        attendeesProvider.reload();
    }

    @Override
    public void onListEndReached() {
        attendeesProvider.loadMore();
    }

    @Override
    public void onSignupClicked() {
        // Works only after subscribeToView has created innerSubscription.
        innerSubscription.add(flowUtils.loginActionRequired()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    withView(new LoginActionHandler(action));
                }));
    }

    @Override
    public void refresh() {
        attendeesProvider.reload();
        appSettingsProvider.reload();
    }

    @Override
    public void sortByClicked() {
        innerSubscription.add(selectedAttendeeFilter()
                        .first()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(sortingVal -> withView(view -> {
                            view.showSortByDialog(sortingVariants, sortingVal);
                        }))
        );
    }

    @Override
    public void subscribeToView(final View view, final CompositeSubscription subscription) {
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();
        // Stored because sortByClicked needs the options after this method returns.
        sortingVariants = createSortingOptions(hubSettings);
        final boolean showPrecreatedProfiles = hubSettings.showPrecreatedProfiles;
        final boolean hideProfileCompany = hubSettings.hideProfileCompany;
        final boolean hideProfilePosition = hubSettings.hideProfilePosition;
        innerSubscription = new CompositeSubscription();

        // Nesting the inner container means releasing the outer one on detach or re-attach also
        // ends click-started work.
        subscription.add(innerSubscription);

        // Refresh follow and bookmark state each time a view attaches.
        bookmarkController.update();

        // important - use here global `subscription`, so inner will be unsubscribed correctly
        // global one unsubscribe only after detachView() call
        subscription.add(attendeesProvider.attendeesStateUpdates()
                .subscribe(state -> {
                    final AttendeeSorting sorting = state.sorting().toAttendeeSorting();
                    // With showPrecreatedProfiles false, only attendees whose isPrecreatedShowable
                    // is true stay; with it true, all stay. toBlocking().single() gathers the
                    // filtered list in one synchronous pass over the in-memory list.
                    final List<Attendee> attendees = Observable.from(state.attendees())
                            .filter(attendee -> showPrecreatedProfiles || attendee.isPrecreatedShowable())
                            .toList()
                            .toBlocking()
                            .single();
                    view.showAttendeeList(attendees, sorting, hideProfileCompany, hideProfilePosition);
                }));

        subscription.add(attendeesProvider.viewStates()
                .subscribe(stateVal -> {
                    // Loading, paging and error flags go to the view separately from the list
                    // itself, so spinners and errors update without rebuilding rows.
                    view.setReloading(stateVal.loading(), stateVal.hasData());
                    view.setLoadingMore(stateVal.loadingMore());
                    view.showError(stateVal.error() != null);
                }));
    }

}
