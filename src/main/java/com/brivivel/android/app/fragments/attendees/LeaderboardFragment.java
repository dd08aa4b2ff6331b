/*
 * Shows the leaderboard as a pull-to-refresh list with a progress state, an error panel with a
 * retry button, and an optional explanation footer. LeaderboardPresenter is attached from onStart
 * to onStop. It pushes items, loading, error and footer state into this view, and it receives row
 * taps, refreshes, retries and the info action. The adapter and the bottom spacing decoration are
 * created in onViewCreated, and every view callback relies on that having run. onResume updates
 * the bookmark controller and redraws every row so rows show its current state on return.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.LeaderboardAttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class LeaderboardFragment extends BaseAppFragment implements LeaderboardPresenter.View, AppStageInjectable {

    public LeaderboardPresenter presenter;

    public FollowBookmarkController bookmarkController;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public View errorLayout;

    public ProgressLayout progressLayout;

    public LeaderboardAttendeeAdapter adapter;
    /**
     * Kept as a field so setExplanationFooterVisible can remove and re-add the same instance.
     */
    public BottomItemSpaceDecoration bottomDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leaderboard_list;
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind the views; the result is released when the view is destroyed
        removeOnDestroyView = FragmentViews.bind(this, this);

        adapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
        recyclerView.setAdapter(adapter);
        // Adds 90 dp of space below the last item, converted to pixels for this device; at a
        // density of 2.0 that is 180 px.
        bottomDecoration = new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90.0F));
        recyclerView.addItemDecoration(bottomDecoration);
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 1, R.drawable.divider_attendee_list));

        adapter.setOnItemClickListener(attendee -> presenter.onItemClicked(attendee));

        swipeRefreshLayout.setOnRefreshListener(() -> presenter.reloadLeaderboard());
    }

    /**
     * Reached from the error layout's retry button through the view binding, and does the same
     * reload as a swipe.
     */
    public void onRetry() {
        presenter.reloadLeaderboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    /**
     * Full-screen progress shows only while loading with nothing to display. The cases: loading
     * true with no data gives PROGRESS; loading true with data gives CONTENT with the swipe
     * spinner; loading false gives CONTENT with no spinner, whatever hasData is.
     */
    @Override
    public void setLoading(boolean loading, boolean hasData) {
        progressLayout.switchState(hasData || !loading ? ProgressLayout.State.CONTENT : ProgressLayout.State.PROGRESS);
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void setError(boolean enable) {
        errorLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExplanationFooterVisible(boolean visible) {
        // Removing first prevents a double add. After this method the decoration is present once
        // when the footer is hidden and absent when it is shown, however many times the method is
        // called.
        recyclerView.removeItemDecoration(bottomDecoration);

        if (!visible) {
            recyclerView.addItemDecoration(bottomDecoration);
        }

        adapter.setShowFooter(visible);
    }

    @Override
    public void openAttendeeDetails(String id) {
        contentSwitcher()
                .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(id));
    }

    @Override
    public void showRatingDialog(HubSettings.LeaderboardWeights settings) {
        new RatingDialog(getActivity(), settings)
                .show();
    }

    @Override
    public void setItems(List<LeaderboardAttendee> items) {
        adapter.swap(items);
    }

    /**
     * The host wires its info icon to this instance in showLeaderboard, so only the shown
     * leaderboard receives the tap.
     */
    public void onInfoClicked() {
        presenter.onHowToGetPointsClicked();
    }

    @Override
    public void onResume() {
        super.onResume();

        bookmarkController.update();
        adapter.notifyDataSetChanged();
    }
}
