/*
 * Shows a session's details, inherited from BaseSessionFragment, with a horizontal snapping strip
 * of recommended sessions below them. onViewCreated wires the strip and hides it. onStart
 * subscribes to the presenter's recommendations for sessionId, and each update reaches
 * onRecommendationsUpdated, which shows or hides the strip and refills the adapter. Tapping a
 * recommendation goes to presenter.onRecommendedSessionClicked. showRecommendedSession opens a
 * session as new content and expects a result back under RECOMMENDED_SESSION_REQUEST.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import java.util.List;

import app.client.ui.common.listeners.schedule.RecommendedSessionPageListener;
import app.client.ui.common.listeners.schedule.RecommendedSessionVisibilityListener;

/**
 * The details of a session, with the sessions recommended to the user after it (in a pager under the
 * details).
 */
public class SessionFragment extends BaseSessionFragment {

    /**
     * Request code sent with the recommended-session content, so the result coming back can be
     * matched to this screen.
     */
    public static final int RECOMMENDED_SESSION_REQUEST = 21;

    public UserProfileProvider userProfileProvider;
    public SessionReminderController reminderController;

    public RecyclerView vSessionRecommendationsPager;
    public RecyclerViewDotsIndicator vIndicator;
    public LinearLayout vSessionRecommendationsContainer;
    public NestedScrollView vScrollView;
    public int recommendationsPagerLeftRightPadding;
    public int dBetweenRecommendationsMargin;

    public SessionRecommendationsAdapter sessionRecommendationsAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The last argument is the pager's total horizontal padding, both sides together, matching
        // the padding the pager is given a few lines below.
        sessionRecommendationsAdapter = new SessionRecommendationsAdapter(getContext(), reminderController,
                session -> presenter.onRecommendedSessionClicked(session),
                recommendationsPagerLeftRightPadding * 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        vSessionRecommendationsPager.setLayoutManager(layoutManager);
        vSessionRecommendationsPager.setAdapter(sessionRecommendationsAdapter);
        vSessionRecommendationsPager.addItemDecoration(new BetweenItemsDecoration(dBetweenRecommendationsMargin));
        vSessionRecommendationsPager.setPadding(recommendationsPagerLeftRightPadding, 0, recommendationsPagerLeftRightPadding, 0);
        // One snap helper is shared by the pager, the page scroll listener and the dots indicator,
        // so all three agree on which item is snapped.
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(vSessionRecommendationsPager);
        vSessionRecommendationsPager.addOnScrollListener(new RecommendedSessionPageListener(this, snapHelper, layoutManager));
        vIndicator.attachToSnapHelper(snapHelper, vSessionRecommendationsPager, sessionRecommendationsAdapter);
        // Starts hidden. onRecommendationsUpdated compares against this GONE state to detect the
        // first time the strip appears.
        vSessionRecommendationsContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        unsubscribeOnDestroyView(presenter.subscribeToRecommendations(sessionId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the adapter also refreshes after returning from another screen,
        // not only after a new recommendations update.
        sessionRecommendationsAdapter.refresh();
    }

    @Override
    public void onRecommendationsUpdated(List<Session> sessions, int forTimeOfDayMinutes) {
        boolean hasRecommendations = !sessions.isEmpty();
        // Read before the visibility changes, so the scroll listener is added only when the strip
        // goes from hidden to visible. For example, updates with 3 and then 2 sessions add one
        // listener. Updates with 3, 0 and then 2 sessions add two listeners, because the empty
        // update hides the container again.
        boolean wasShown = vSessionRecommendationsContainer.getVisibility() == View.VISIBLE;
        vSessionRecommendationsContainer.setVisibility(hasRecommendations ? View.VISIBLE : View.GONE);
        // The second argument is always the full list size.
        sessionRecommendationsAdapter.submitSessions(sessions, sessions.size());
        if (hasRecommendations && !wasShown) {
            vScrollView.getViewTreeObserver().addOnScrollChangedListener(new RecommendedSessionVisibilityListener(this));
        }
        // Called after every update, including an empty list that hides the strip.
        onSectionsChanged();
    }

    @Override
    public void showRecommendedSession(Session session) {
        contentSwitcher().switchContentForResult(ContentTypes.RECOMMENDED_SESSION, SessionParams.create(session),
                RECOMMENDED_SESSION_REQUEST);
    }
}
