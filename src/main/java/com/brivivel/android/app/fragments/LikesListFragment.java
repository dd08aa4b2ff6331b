/*
 * Lists the attendees who liked a timeline thread and is driven by LikesListPresenter. onCreate
 * hands the thread id and the photo flag to the presenter. The view is attached in onStart and
 * detached in onStop, and the presenter calls back into showLikes, setLoading and showError. The
 * adapter can render several item types, but only a click on an Attendee navigates, to that
 * attendee's page.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseFeatureItemsAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendees who liked a timeline post or photo.
 */
@FragmentWithArgs
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable, LikesListPresenter.View {

    /**
     * Filled from the "threadId" argument by LikesListFragmentBuilder.injectArguments, which
     * throws if the argument is absent.
     */
    @Arg
    public String threadId;

    @Arg
    public boolean isPhoto;

    public LikesListPresenter presenter;
    public FollowBookmarkController mBookmarkController;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;

    public BaseFeatureItemsAdapter adapter;
    public AttendeeDelegate attendeeDelegate;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.likes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs once per fragment instance, before any view exists, so the presenter knows the
        // thread by the time attachView is called in onStart.
        presenter.init(threadId, isPhoto);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        Context context = getContext();
        // Kept as a field because showLikes later switches company and position display on this
        // delegate.
        attendeeDelegate = new AttendeeDelegate(context, mBookmarkController, true);
        adapter = new BaseFeatureItemsAdapter(context,
                SponsorDelegate.create(context),
                SpeakerDelegate.create(context),
                ExhibitorDelegate.create(context),
                SessionDelegate.searchingSession(context),
                PlaceDelegate.create(context),
                attendeeDelegate);
        // Clicks on items of any other type are ignored.
        adapter.setOnItemClickListener(item -> {
            if (item instanceof Attendee) {
                contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create((Attendee) item));
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh only asks the presenter to reload; the spinner follows the presenter's
        // setLoading calls.
        mSwipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with detachView in onStop, so the presenter holds this view only while the
        // fragment is started.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showLikes(List<Attendee> attendees, String userAttendeeId, boolean hideCompany, boolean hidePosition) {
        // The hide flags are turned into show flags before the items are set, so the rebind
        // triggered by setItems already uses them.
        attendeeDelegate.setShowCompany(!hideCompany);
        attendeeDelegate.setShowPosition(!hidePosition);
        // Copied into a new List<Object> because the shared adapter takes mixed item types.
        adapter.setItems(new ArrayList<Object>(attendees), false);
    }

    @Override
    public void setLoading(boolean loading) {
        mSwipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showError(Throwable error) {
        // Passes the error to Utils.userError together with the localized loading-error text and a
        // fixed description.
        Utils.userError(getActivity(), error, getString(R.string.loading_error), "Likes loading failed");
    }
}
