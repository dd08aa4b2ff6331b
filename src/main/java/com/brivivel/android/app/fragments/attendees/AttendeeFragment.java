/*
 * Shows a scrolling attendee list with a sticky section header, pull-to-refresh, an empty state,
 * an error layout and a sort dialog, acting as the view side of AttendeesPresenter. Dagger fills
 * the presenter and the bookmark controller through injectMembers. onViewCreated binds the views
 * and configures the RecyclerView and the refresh layout. attachView in onStart and detachView in
 * onStop mark the span in which the presenter is given this fragment. User actions such as retry,
 * sign up, pull-to-refresh and sort are forwarded to the presenter rather than handled here.
 */
package com.brivivel.android.app.fragments.attendees;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import app.attendees.actions.AttendeeLoadMoreListener;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.SingleChoiceTextViewAdapter;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;

public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable, AttendeesPresenter.View {

    /**
     * Passed to AttendeeLoadMoreListener together with the layout manager, and its meaning is
     * defined there.
     */
    public static final int LOAD_MORE_TRESHOLD = 20;

    public AttendeesPresenter presenter;
    public FollowBookmarkController mBookmarkController;

    public View mEmtpyContainer;
    public RecyclerView mRecyclerView;
    public StickyHeaderLayout mStickyHeaderLayout;
    public ViewGroup errorLayout;
    public MaterialProgressView progressLayout;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public MaterialDialog sortByDialog;
    public AttendeeAdapter mAttendeeAdapter;

    /**
     * Takes no arguments and sets no bundle, so the fragment's content comes only from the
     * injected presenter.
     */
    public static AttendeeFragment newInstance() {
        return new AttendeeFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the bookmark controller's update each time the fragment returns to the foreground.
        mBookmarkController.update();
    }

    public void onRetry() {
        presenter.refresh();
    }
    public void onSignUpClick() {
        presenter.onSignupClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // The adapter already exists here because onViewCreated runs before onStart. Redrawing
        // every row picks up anything that changed while the fragment was stopped.
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Detaches before super.onStop, so the presenter drops this view before the fragment
        // finishes stopping.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void handleLoginAction(FlowUtils.LoginAction action) {
        contentSwitcher().switchContent(FlowUtils.resolveLoginAction(action));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view field used below is read only after this call, and its result is kept in
        // removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), mBookmarkController, true);
        // Tapping an attendee opens the ATTENDEE content type with parameters built from that
        // attendee.
        mAttendeeAdapter.setOnItemClickListener(attendee -> contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee)));

        // The spinner shows at once, before the presenter has delivered any data, and setReloading
        // later sets its state.
        mSwipeRefreshLayout.setRefreshing(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adds bottom spacing of 90 dip, converted with Utils.dipToPixels, to the list.
        mRecyclerView.addItemDecoration(
                new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90.0f)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.divider_attendee_list));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAttendeeAdapter);

        //add header to sticky layout
        ViewGroup stickyHeaderContainer = (ViewGroup)mStickyHeaderLayout.findViewById(R.id.sticky_content);
        // Inflated with attachToRoot set to false so that the container's layout parameters apply,
        // then added explicitly. It uses the adapter's own section header layout.
        View listHeader = LayoutInflater.from(getContext()).inflate(mAttendeeAdapter.getSectionHeaderLayout(), stickyHeaderContainer, false);
        stickyHeaderContainer.addView(listHeader);

        final LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Reuses the manager set above. The cast holds because a LinearLayoutManager was installed
        // earlier in this method.
        mRecyclerView.addOnScrollListener(new AttendeeLoadMoreListener(this, LOAD_MORE_TRESHOLD, mLayoutManager));
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mAttendeeAdapter);

        // The scaled spinner travels from the top edge down to 64 dip.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0,
                Utils.dipToPixels(getBaseActivity(), 64.0f));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
        // A pull gesture makes the same presenter.refresh call that the retry button makes.
        mSwipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void setReloading(boolean isReloading, boolean isLoadingMore) {
        // The full-screen progress shows only for a reload that is not a load-more. Reload true
        // with load-more false shows it, and both true hides it, while the swipe spinner below
        // still follows isReloading.
        progressLayout.setVisibility(((!isLoadingMore) & isReloading) ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setRefreshing(isReloading);
    }

    @Override
    public void showAttendeeList(List<Attendee> attendeeList, AttendeeSorting sorting,
                                 boolean hideCompany, boolean hidePosition) {
        // Null and empty are treated alike. This branch does not touch the adapter, so its
        // previous items remain behind the hidden list.
        if (attendeeList == null || attendeeList.isEmpty()) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mEmtpyContainer.setVisibility(View.VISIBLE);
        } else {
            mAttendeeAdapter.showPosition(!hidePosition);
            mAttendeeAdapter.showCompany(!hideCompany);
            mAttendeeAdapter.setSorting(sorting);
            mAttendeeAdapter.setItems(attendeeList);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // RATING sorting hides the sticky header, and any other sorting shows it.
            mStickyHeaderLayout.setVisibility(sorting == AttendeeSorting.RATING ? View.GONE : View.VISIBLE);
            mEmtpyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSortByDialog(List<AttendeeSorting> availableSortings, AttendeeSorting selected) {
        // If the current sorting is not offered, the first entry is preselected. For example, an
        // absent selection gives indexOf -1, so the index becomes 0.
        int selectedIndex = availableSortings.indexOf(selected);
        if(selectedIndex == -1) {
            selectedIndex = 0;
        }
        sortByDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.sort_by)
                .items(R.array.attendee_sort_by_array)
                .adapter(
                        new SingleChoiceTextViewAdapter<>(
                                availableSortings,
                                position -> {

                                    // This runs on a tap, after show() has returned and assigned
                                    // sortByDialog, so the field is set here. The chosen sorting
                                    // is read back by position from the adapter on the dialog's
                                    // list.
                                    AttendeeSorting sorting = ((SingleChoiceTextViewAdapter<AttendeeSorting>) sortByDialog.getRecyclerView().getAdapter()).getItem(position);
                                    presenter.onAttendeeSortingChanged(sorting);
                                    sortByDialog.dismiss();
                                },
                                (sorting) -> getString(sorting.stringResId),
                                selectedIndex),
                        null
                )
                .show();
    }

    @Override
    public void showError(boolean isShowing) {
        errorLayout.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {

    }

    /**
     * Only notifies the presenter; the dialog itself is built in showSortByDialog.
     */
    public void sortButtonClicked() {
        presenter.sortByClicked();
    }
}
