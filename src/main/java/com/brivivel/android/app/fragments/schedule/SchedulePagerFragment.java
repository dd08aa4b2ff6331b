/*
 * Hosts a schedule feature's days as pages. The presenter, attached between onStart and onStop,
 * supplies the feature, the day and session to show, and saved list positions. Scroll requests are
 * stored as pendingSession or as pendingPosition with pendingOffset. They are applied at once when
 * the pager already shows the target page, or left pending after switching pages. Each day list
 * reports idle positions back here for the presenter to save, and its scroll direction shows or
 * hides the favourites button.
 */
package com.brivivel.android.app.fragments.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.schedule.SchedulePagerAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.ZoneId;

import java.util.Collections;
import java.util.List;

import app.client.ui.common.listeners.schedule.NotificationsBadgeView;
import app.client.ui.common.listeners.schedule.PagerAdapterDataObserver;
import app.client.ui.common.listeners.schedule.SchedulePageChangeListener;

/**
 * A schedule feature: its days in pages (a {@link DayFragment} each) under the tabs of the dates. The
 * schedule opens on the current session of today (or on the position the user left), the "now" button
 * scrolls back to it; the menu filters the sessions by track and the button opens the user's schedule.
 */
@FragmentWithArgs
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable, SchedulePresenter.View {

    /**
     * Keys the pager adapter, the presenter, the filters screen and saved positions.
     */
    @Arg
    public String featureId;

    /**
     * Replaced by the feature's own name on each updateSchedule.
     */
    @Arg
    public String featureName;

    public SchedulePresenter presenter;
    public NotificationsPresenter notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar mToolbar;
    public View mNoContentView;
    public ViewPager mViewPager;
    public SchedulePagerTabStripView mTabs;
    public FloatingActionButton mFab;

    public SchedulePagerAdapter mAdapter;
    /**
     * Set only when the activity has a navigation drawer; its type decides whether the
     * notifications badge presenter is attached.
     */
    public Drawable navigationIcon;
    public NowButtonViewController nowButtonViewController;
    public PagerAdapterDataObserver adapterObserver;

    /**
     * Pending scroll for the current day page: a session, or a position and offset with -1 meaning
     * none. A session takes precedence.
     */
    public Session pendingSession;
    public int pendingPosition = -1;
    public int pendingOffset;

    public static void onInitialPrimaryItemChanged(SchedulePagerFragment fragment) {
        // Applies any pending scroll on the given fragment; it does nothing until a current day
        // page exists.
        fragment.applyPendingScroll();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the saved state before any view exists.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // With a navigation drawer, the icon opens the left menu and is kept for tinting and the
        // badge. Otherwise a back arrow closes the fragment.
        if (getBaseActivity() instanceof BaseNavigationDrawerActivity) {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            mToolbar.setNavigationIcon(navigationIcon);
            mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        mToolbar.setTitle(featureName);
        mToolbar.inflateMenu(R.menu.menu_schedule);
        mToolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        // Created here because onStart calls setAppColors, which needs it.
        nowButtonViewController = new NowButtonViewController(getContext(), presenter);
        nowButtonViewController.bind(view);

        // The adapter starts with no days, and updateSchedule fills it later.
        mAdapter = new SchedulePagerAdapter(getChildFragmentManager(), featureId, Collections.<Day>emptyList());
        // The observer is registered before the adapter is set and run once by hand, as no change
        // event fires for the initial empty data.
        adapterObserver = new PagerAdapterDataObserver(this);
        mAdapter.registerDataSetObserver(adapterObserver);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new SchedulePageChangeListener(this));
        mTabs.setViewPager(mViewPager);
        adapterObserver.onChanged();

        Utils.setFabColor(mFab, getResources().getColor(R.color.ocean_blue));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated.
        mAdapter.unregisterDataSetObserver(adapterObserver);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colors are applied on every start from the current cursor state, before the presenter is
        // attached.
        setAppColors(appColorsCursor.getState());
        presenter.attachView(this, featureId);
        // The same condition guards attach and detach, so the notifications presenter is detached
        // only when it was attached.
        if (navigationIcon instanceof CounterDrawableWrapper) {
            notificationsPresenter.attachView(new NotificationsBadgeView(this));
        }
    }

    @Override
    public void onStop() {
        presenter.detachView();
        if (navigationIcon instanceof CounterDrawableWrapper) {
            notificationsPresenter.detachView();
        }
        super.onStop();
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitleTextColor(colors.text());
        mTabs.setBackgroundColor(colors.background());
        mTabs.setForegroundColor(colors.text());
        // The kept drawer icon is tinted in place. A back arrow is replaced by a tinted copy of
        // the toolbar's current icon.
        if (navigationIcon != null) {
            navigationIcon.setTint(colors.foreground());
        } else if (mToolbar.getNavigationIcon() != null) {
            mToolbar.setNavigationIcon(Utils.tintedDrawable(mToolbar.getNavigationIcon(), colors.foreground()));
        }
        MenuTint.colorIcons(mToolbar, colors.foreground());
        nowButtonViewController.applyColors(colors);
    }

    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Filter and search open new screens; other items are reported as not handled.
        if (id == R.id.action_filter) {
            getBaseActivity().switchContent(ScheduleFiltersFragmentBuilder.newScheduleFiltersFragment(featureId));
            return true;
        } else if (id == R.id.action_search) {
            getBaseActivity().switchContent(new SearchFragment());
            return true;
        }
        return false;
    }

    /** The user's schedule: the favourite sessions. */
    public void onFabClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "session"));
    }

    public DayFragment currentDayFragment() {
        // Null before the view and adapter exist.
        return mAdapter != null ? mAdapter.getCurrentItem() : null;
    }

    public void applyPendingScroll() {
        // Hands the pending request to the current day page and clears it, though the page may
        // keep it pending until its list has items. Without a current page nothing changes and the
        // request waits.
        DayFragment dayFragment = currentDayFragment();
        if (dayFragment == null) {
            return;
        }
        if (pendingSession != null) {
            dayFragment.scrollToSession(pendingSession);
            pendingSession = null;
        } else if (pendingPosition >= 0) {
            dayFragment.scrollToPosition(pendingPosition, pendingOffset);
            pendingPosition = -1;
        }
    }

    public void onSessionListScrollStateChanged(String dayId, RecyclerView recyclerView, int newState) {
        // Only settled lists are saved, and only with a LinearLayoutManager.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            View first = layoutManager.findViewByPosition(position);
            // The offset is the first visible row's top relative to the top padding. With padding
            // 0 and position 3 scrolled 30 px off the top, 3 and -30 are saved, which
            // scrollToPositionWithOffset(3, -30) restores. An empty list yields position -1 and
            // offset 0.
            int offset = first != null ? first.getTop() - recyclerView.getPaddingTop() : 0;
            presenter.onSaveSessionListPosition(dayId, featureId, position, offset);
        }
    }

    public void onSessionListScrolled(String dayId, RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down hides the button; scrolling up or a zero dy shows it.
        mFab.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openTimeline() {
        getBaseActivity().switchContent(TimeLineFragment.newInstance(getBaseActivity()));
    }

    @Override
    public void setCurrentDaySession(Day day, Session session, boolean scrollToSession, boolean scheduleIsToday) {
        // A day missing from the adapter (position -1) skips the scroll, but the now-button
        // updates below still run.
        int position = mAdapter.getPosition(day);
        if (position >= 0) {
            // Replaces any earlier pending session, or clears it when no scroll is wanted; a
            // pending position stays.
            pendingSession = scrollToSession ? session : null;
            if (mViewPager.getCurrentItem() != position) {
                // Switches without animation, and the request stays pending for the new page.
                mViewPager.setCurrentItem(position, false);
            } else {
                // The pager is already on this page, so no page change follows and the request is
                // applied now.
                applyPendingScroll();
            }
        }
        if (scheduleIsToday) {
            nowButtonViewController.scheduleTooltip();
        }
        nowButtonViewController.updateVisibility();
    }

    @Override
    public void updateSchedule(ScheduleFeature feature, ZoneId eventTimeZone, boolean indicatePastSessions) {
        featureName = feature.name();
        mToolbar.setTitle(featureName);
        // A feature without days gives an empty pager. The tabs are refreshed after the adapter
        // holds the new days.
        mAdapter.setData(Utils.emptyIfNull(feature.days()));
        mTabs.notifyDataSetChanged();
        nowButtonViewController.updateVisibility();
    }

    @Override
    public void restorePosition(Day day, int lastPos, int lastOffset) {
        // Follows the same flow as setCurrentDaySession but with a saved position and offset. A
        // day not in the adapter drops the request.
        int position = mAdapter.getPosition(day);
        if (position >= 0) {
            pendingPosition = lastPos;
            pendingOffset = lastOffset;
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position, false);
            } else {
                applyPendingScroll();
            }
        }
    }

    @Override
    public void updateFilterMenuItem(List<Session> sessionList, ScheduleFeature feature) {
        // The item is looked up each time and may be absent from the menu. It shows only when the
        // sessions offer any filter.
        MenuItem item = mToolbar.getMenu().findItem(R.id.action_filter);
        if (item != null) {
            item.setVisible(ScheduleFiltersHelper.hasFilters(sessionList, feature, getContext()));
        }
    }

    @Override
    public void updateSearchMenuItem(boolean visible) {
        MenuItem item = mToolbar.getMenu().findItem(R.id.action_search);
        if (item != null) {
            item.setVisible(visible);
        }
    }
}
