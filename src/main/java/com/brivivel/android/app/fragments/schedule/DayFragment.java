/*
 * Lists one day's sessions; the presenter, attached between onStart and onStop, pushes session
 * lists in, and clicks open the session screen. Scroll requests from the schedule pager, either to
 * a session or to a saved position and offset, are stored as pending values. They are applied only
 * once the adapter has items, so a request made before the data arrives is not lost. When the
 * parent is a SchedulePagerFragment, list scrolling is forwarded to it.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import app.client.ui.common.listeners.schedule.SessionListScrollForwarder;

/**
 * The sessions of one day of a schedule, by start time. The schedule pager is told how the list is scrolled
 * (it keeps the position) and can make the list scroll to a session.
 */
public class DayFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<DayScheduleParams>, ScheduleDayPresenter.View {

    public SessionReminderController mSessionReminderController;
    public KeenHelper mKeenHelper;
    public ScheduleDayPresenter presenter;

    public RecyclerView mRecyclerView;
    public View mNoContent;
    public View mNoContentContainer;
    public StickyHeaderLayout mStickyHeaderLayout;

    public String featureId;
    public String day;
    public SchedulePagerFragment parent;
    public DaySessionsAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Pending scroll requests: a session id, or a position with offset where -1 means none. A
     * session request is served before a position one.
     */
    public String pendingSessionId;
    public int pendingPosition = -1;
    public int pendingOffset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayScheduleParams params = getParams(this);
        featureId = params.featureId();
        day = params.dayId();
        Fragment parentFragment = getParentFragment();
        // Parent stays null when another fragment hosts this one, and then no scroll events are
        // forwarded.
        if (parentFragment instanceof SchedulePagerFragment) {
            parent = (SchedulePagerFragment) parentFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        adapter = new DaySessionsAdapter(getContext(), mSessionReminderController);
        adapter.setOnSessionClickListener(this::onSessionClick);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mStickyHeaderLayout.setVisibility(View.GONE);
        if (parent != null) {
            mRecyclerView.addOnScrollListener(new SessionListScrollForwarder(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is bound to this day and feature only while the fragment is started.
        presenter.attachView(this, day, featureId);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows on every resume without waiting for the presenter.
        adapter.notifyDataSetChanged();
    }

    public void onSessionClick(Session session) {
        // Reports the opened session before switching to its detail screen.
        mKeenHelper.reportObjectDetails(featureId, session.type(), session.id());
        contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
    }

    @Override
    public void onSessionListUpdated(List<Session> sessionList, boolean indicatePastSessions) {
        // Past-session indication is set before the new list is given to the adapter.
        adapter.sessionDelegate.shouldIndicatePastSessions(indicatePastSessions);
        adapter.setSessions(sessionList);
        // An empty list shows the no-content views and hides the list.
        boolean empty = sessionList.isEmpty();
        mNoContentContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        mNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Applies any scroll requested before this list arrived.
        applyPendingScroll();
    }

    /** Scrolls the list to the session (once the sessions are shown). */
    public void scrollToSession(Session session) {
        pendingSessionId = session != null ? session.id() : null;
        applyPendingScroll();
    }

    /** Restores a scroll position of the list (once the sessions are shown). */
    public void scrollToPosition(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        applyPendingScroll();
    }

    public void applyPendingScroll() {
        // Returns with the pending values untouched until the view exists and the adapter has
        // items. onSessionListUpdated calls again later.
        if (layoutManager == null || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (pendingSessionId != null) {
            // Only Session items are matched and other rows are skipped. If no session matches,
            // the request is dropped without scrolling.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof Session && pendingSessionId.equals(((Session) item).id())) {
                    // Scrolls to the row before the session so what precedes it stays visible. A
                    // session at index 5 puts index 4 at the top, and at index 0 Math.max keeps it
                    // at 0.
                    layoutManager.scrollToPositionWithOffset(Math.max(0, i - 1), 0);
                    break;
                }
            }
            // A position request left pending alongside a session request is applied on a later
            // call.
            pendingSessionId = null;
        } else if (pendingPosition >= 0) {
            layoutManager.scrollToPositionWithOffset(pendingPosition, pendingOffset);
            pendingPosition = -1;
        }
    }
}
