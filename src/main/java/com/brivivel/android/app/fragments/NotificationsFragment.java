/*
 * Shows the user's notifications, grouped by section, in a recycler view under a sticky header,
 * with NotificationsListPresenter supplying the data. The presenter is attached in onStart and
 * detached in onStop, and auto sync runs only between onResume and onPause. Results come back
 * through onNotificationsReceived, onNotificationsUpdateError and onRefreshed. Pull-to-refresh
 * asks the presenter to refresh, tapping an item opens its story, and clearing a section passes
 * that section to the presenter.
 */
package com.brivivel.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.NotificationsListAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.Date;
import java.util.List;
import java.util.Map;

import timber.log.Timber;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class NotificationsFragment extends BaseAppFragment implements ParametrizedFragment<Empty>,
        AppStageInjectable,
        SwipeRefreshLayout.OnRefreshListener,
        NotificationsListPresenter.View {

    /**
     * Passed to StoryContentHelper when the view is created, so it must be injected by then.
     */
    @AppId
    public String appId;
    public NotificationsListPresenter notificationsListPresenter;

    /**
     * The view fields and refreshViewOffset are set by NotificationsFragment_ViewBinding; the view
     * fields are nulled again on unbind.
     */
    public Toolbar toolbar;
    public StickyHeaderLayout stickyHeaderLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View emptyView;
    @SuppressWarnings("all")
    public int refreshViewOffset;

    public NotificationsListAdapter adapter;
    public StoryContentHelper storyContentHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }
    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance, so the same adapter is reused when
        // the view is recreated.
        adapter = new NotificationsListAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must run first, because every view field used below is null until it returns.
        // The returned handle is kept in removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);
        storyContentHelper = new StoryContentHelper(this.getContext(), appId);

        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(R.string.notifications);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue);
        // The spinner starts at offset 0 and ends refreshViewOffset pixels down, with scaling
        // enabled.
        swipeRefreshLayout.setProgressViewOffset(true, 0, refreshViewOffset);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                0,
                R.drawable.divider_guide_list));
        recyclerView.setAdapter(adapter);

        // The header stays hidden until notifications arrive. The header layout is inflated
        // without being attached to the container and is then added to sticky_content explicitly.
        stickyHeaderLayout.setVisibility(View.GONE);
        ViewGroup container = (ViewGroup) stickyHeaderLayout.findViewById(R.id.sticky_content);
        container.addView(LayoutInflater.from(getContext()).inflate(R.layout.event_notification_header, container, false));
        stickyHeaderLayout.attachToRecyclerView(recyclerView, adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        notificationsListPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        notificationsListPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        notificationsListPresenter.startAutoSync();
        // The listeners are set again on every resume. Each clicked item is cast to AbstractStory,
        // so anything else delivered here would throw.
        adapter.setOnItemClickListener((item) -> openStory((AbstractStory) item));
        adapter.setOnSectionClearListener(section -> {
            notificationsListPresenter.clearNotifications(section);
        });
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_close, toolbar);
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onPause() {
        super.onPause();
        notificationsListPresenter.stopAutoSync();
    }

    private void openStory(AbstractStory item) {
        Intent story = storyContentHelper.createStoryIntent(item);
        startActivity(story);
    }

    /**
     * An empty map makes the header INVISIBLE, which keeps its space, and shows the empty view; a
     * non-empty map does the opposite. doTheStickyThing runs last, after the adapter holds the new
     * items.
     */
    @Override
    public void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notificationsBySection,
                                        Date lastReadDate) {
        adapter.setItems(notificationsBySection, lastReadDate);
        stickyHeaderLayout.setVisibility(notificationsBySection.isEmpty()
                ? View.INVISIBLE : View.VISIBLE);
        emptyView.setVisibility(notificationsBySection.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        stickyHeaderLayout.doTheStickyThing(recyclerView, adapter);
    }

    /**
     * Stops the refresh spinner and takes the header out of layout with GONE. The adapter is not
     * touched, so the list keeps whatever items it already had.
     */
    @Override
    public void onNotificationsUpdateError(Throwable error) {
        Timber.e("Unable to update notifications", error);
        swipeRefreshLayout.setRefreshing(false);
        stickyHeaderLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        notificationsListPresenter.refresh();
    }

    @Override
    public void onRefreshed() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
